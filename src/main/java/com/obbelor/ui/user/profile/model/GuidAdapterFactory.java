package com.obbelor.ui.user.profile.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.obbelor.ui.comment.model.Profile_Pic;

/**
 * Named by @JsonAdapter on UserProfileResponse's profile_pic: hands Gson a GuidAdapter, so the
 * picture may come as a string or as an object. For any other type it declines (null).
 */
public class GuidAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Profile_Pic.class) return null;
        return (TypeAdapter<T>) new GuidAdapter(gson);
    }
}
