/*
 * Wraps one SharedPreferences file with typed get and set overloads, each also offered with a
 * string-resource id that the stored Context resolves to the key. A single editor is made in the
 * constructor and reused, and every write commits synchronously before returning.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class SpUtils {
    private SharedPreferences mSp = null;
    /**
     * Shared by all writers; committing after each put leaves no change pending between calls.
     */
    private SharedPreferences.Editor mEdit = null;
    private final Context mContext;

    public SpUtils(Context context, String preferenceName) {

        // Opens the named preferences in private mode and delegates to the other constructor.
        this(context, context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE));
    }

    public SpUtils(Context context, SharedPreferences sp) {
        this.mContext = context;
        this.mSp = sp;
        this.mEdit = sp.edit();
    }

    public void setValue(String key, boolean value) {
        mEdit.putBoolean(key, value);
        // commit writes to disk on the calling thread, so many calls on the main thread can stall
        // it.
        mEdit.commit();
    }

    public void setValue(int resKey, boolean value) {
        setValue(mContext.getString(resKey), value);
    }

    public void setValue(String key, float value) {
        mEdit.putFloat(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, float value) {
        setValue(mContext.getString(resKey), value);
    }

    public void setValue(String key, int value) {
        mEdit.putInt(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, int value) {
        setValue(mContext.getString(resKey), value);
    }

    public void setValue(String key, long value) {
        mEdit.putLong(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, long value) {
        setValue(mContext.getString(resKey), value);
    }

    public void setValue(String key, String value) {
        mEdit.putString(key, value);
        mEdit.commit();
    }

    public void setValue(int resKey, String value) {
        setValue(mContext.getString(resKey), value);
    }

    /**
     * Returns defValue for an absent key; a key stored with another type makes the platform throw
     * ClassCastException.
     */
    public boolean getValue(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public boolean getValue(int resKey, boolean defValue) {
        return getValue(mContext.getString(resKey), defValue);
    }

    public float getValue(String key, float defValue) {
        return mSp.getFloat(key, defValue);
    }

    public float getValue(int resKey, float defValue) {
        return getValue(mContext.getString(resKey), defValue);
    }

    public int getValue(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public int getValue(int resKey, int defValue) {
        return getValue(mContext.getString(resKey), defValue);
    }

    public long getValue(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public long getValue(int resKey, long defValue) {
        return getValue(mContext.getString(resKey), defValue);
    }

    public String getValue(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public String getValue(int resKey, String defValue) {
        return getValue(mContext.getString(resKey), defValue);
    }

    /**
     * 删除此key的寄存
     *
     * @param key 键
     */
    public void remove(String key) {
        mEdit.remove(key);
        mEdit.commit();
    }

    /**
     * Removes every key of this file in one commit.
     */
    public void clear() {
        mEdit.clear();
        mEdit.commit();
    }

    /**
     * 删除以条件key尾的keown
     *
     * @param end 条件key尾子
     */
    public void removeContainString(String end) {
        // The loop reads from getAll's map while removals queue on the editor, and one commit
        // applies them all. Only keys ending with end go: "a_token" matches "_token", "token_a"
        // does not.
        Map<String, ?> map = mSp.getAll();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            if (key.endsWith(end)) {
                mEdit.remove(key);
            }
        }
        mEdit.commit();
    }
}
