/*
 * Holds string key-value pairs copied from a map or a Bundle, and prints the "time" and
 * "interface_name" entries in toString.
 */
package com.tencent.open.basedata;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

/**
 * 以键值对形式保存的数据，可由Bundle或Map构建
 */
public class BaseData implements Serializable {

    public final HashMap<String, String> params;

    /**
     * Copies the map, so later changes to the caller's map leave params unchanged.
     */
    public BaseData(HashMap<String, String> map) {
        params = new HashMap<String, String>(map);
    }

    /**
     * A null bundle gives an empty map. Bundle.getString yields null for entries that are not
     * strings.
     */
    public BaseData(Bundle bundle) {
        params = new HashMap<String, String>();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                params.put(key, bundle.getString(key));
            }
        }
    }

    @Override
    public String toString() {
        return "BaseData{" + "time=" + params.get("time") + ", name=" + params.get("interface_name") + '}';
    }
}
