/*
 * Wraps SharedPreferences access behind a shared instance, and every call names both the
 * preferences file and the key within it. Primitives are stored directly, while objects and lists
 * pass through ObjectSerializer as Base64 strings. Reads return null, 0 or false when nothing
 * usable is stored. Writes use commit, which writes to disk before returning.
 */
package com.veldato.idphoto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PrefsManager {

    private static PrefsManager instance = null;

    public static PrefsManager getInstance() {
        // The instance is created on the first call and reused afterwards. It holds no fields, so
        // each method opens whichever preferences file it is given.
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    public void putInt(Context context, String spKey, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public ArrayList getList(Context context, String spKey, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
            String serialized = sp.getString(key, "");
            // A missing key reads as the empty string, which deserializeList turns into null. Any
            // exception, such as one from invalid Base64, is printed and also gives null.
            return ObjectSerializer.deserializeList(serialized);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getObject(Context context, String spKey, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
            String serialized = sp.getString(key, "");
            return ObjectSerializer.deserialize(serialized);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getInt(Context context, String spKey, String key) {
        return getInt(context, spKey, key, 0);
    }

    public boolean putList(Context context, String spKey, String key, List list) {
        // Null is rejected before storage is touched: the method returns false and any earlier
        // value is kept. Otherwise it returns the result of commit, which is true when the write
        // succeeded.
        if (list == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        String serializable = ObjectSerializer.serializeList(list);
        return sp.edit().putString(key, serializable).commit();
    }

    public boolean putObject(Context context, String spKey, String key, Object obj) {
        if (obj == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        String serializable = ObjectSerializer.serialize(obj);
        return sp.edit().putString(key, serializable).commit();
    }

    public int getInt(Context context, String spKey, String key, int defValue) {
        return context.getSharedPreferences(spKey, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * 存储boolean
     */
    public void putBoolean(Context context, String spKey, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 获取Boolean
     */
    public boolean getBoolean(Context context, String spKey, String key) {
        // A key that was never written reads as false.
        return context.getSharedPreferences(spKey, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
