package com.obbelor.ui.user.profile.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obbelor.ui.comment.model.Profile_Pic;

import java.io.IOException;

/**
 * Turns a Profile_Pic field into an object, whether the JSON holds a full object or a single
 * string.
 */
public class GuidAdapter extends TypeAdapter<Profile_Pic> {
    private final Gson gson;


    // Gson allows for specifying an already configured Gson instance for use by the custom type adapters.
    // This can be crucial if the custom type adapter needs to invoke other adapters.
    public GuidAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Profile_Pic value) throws IOException {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public Profile_Pic read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case BEGIN_OBJECT:

                // Hands the object to the Gson passed in. If that same Gson routes Profile_Pic
                // back to this adapter, this call would loop.
                return gson.fromJson(in, Profile_Pic.class);
            case STRING:
                // A plain string is used for every picture size
                String guid = in.nextString();
                return new Profile_Pic(guid, guid, guid, guid, guid);

            default:
        }

        // Any other token, JSON null included, ends in an unchecked exception. The method never
        // returns null.
        throw new RuntimeException("Expected object or string, not " + in.peek());
    }
}
