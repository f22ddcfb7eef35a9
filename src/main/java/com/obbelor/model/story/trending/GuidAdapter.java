/*
 * Gson adapter that lets a Cover field accept either a bare JSON string or a full JSON object,
 * choosing the branch by peeking at the next token without consuming it.
 */
package com.obbelor.model.story.trending;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.obbelor.model.globalsearch.Cover;

import java.io.IOException;

public class GuidAdapter extends TypeAdapter<Cover> {
    private final Gson gson;

    public GuidAdapter(Gson gson) {
        this.gson = gson;
    }

    public void write(JsonWriter out, Cover cover) throws IOException {
        throw new RuntimeException("Not implemented");
    }

    public Cover read(JsonReader in) throws IOException {
        switch (in.peek())
        {
            case STRING:
                // A string such as "a.jpg" becomes new Cover("a.jpg", "a.jpg", "a.jpg", "a.jpg"),
                // the same value in all four slots.
                String uri = in.nextString();
                return new Cover(uri, uri, uri, uri);
            case BEGIN_OBJECT:
                return gson.fromJson(in, Cover.class);
            default:
                throw new RuntimeException("Expected object or string, not " + in.peek());
        }
    }
}
