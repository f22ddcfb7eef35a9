package com.obbelor.model.story.trending;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.obbelor.model.globalsearch.Cover;

/**
 * Named by @JsonAdapter on Content.cover: hands Gson a GuidAdapter, so a cover may come as a
 * string or as an object. For any type other than Cover it declines (null), and Gson uses its own.
 */
public class GuidAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Cover.class) return null;
        return (TypeAdapter<T>) new GuidAdapter(gson);
    }
}
