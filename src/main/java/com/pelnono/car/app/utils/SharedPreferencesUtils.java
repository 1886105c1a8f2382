/*
 * Wraps one named, private SharedPreferences file per instance and stores values in three ways:
 * primitives through typed getters, Serializable objects through Java serialization encoded as
 * Base64 text, and lists the same way after removing duplicates. Each call reopens the preferences
 * file by name from the stored Context, so an instance caches no data. Writers use commit, which
 * writes synchronously. The object and list readers return null or an empty list when a key is
 * absent or decoding fails.
 */
package com.pelnono.car.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("ALL")
public class SharedPreferencesUtils {

    /**
     * Both fields are set only by the constructor, and the name selects the preferences file that
     * every method uses.
     */
    private Context context;
    private String name;

    public SharedPreferencesUtils(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <T>T getValue(String key, Class<T> clazz) {
        // Only this entry point checks the Context before use.
        if (context == null) {
            throw new RuntimeException("请先调用带有context，name参数的构造！");
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        T result = getValue(key, clazz, sharedPreferences);
        return result;
    }

    public void setObject(String key, Object object) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            // The object graph is serialized in memory and Base64-encoded with DEFAULT flags,
            // which insert line breaks; getObject decodes with the same flags.
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String objectVal = new String(android.util.Base64.encode(baos.toByteArray(), android.util.Base64.DEFAULT));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, objectVal);
            // commit blocks until the write finishes, and its boolean result is ignored.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T>T getObject(String key, Class<T> clazz) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // An absent key returns null, and a present key whose bytes fail to deserialize also
        // returns null after the stack trace.
        if (sharedPreferences.contains(key)) {
            String string = sharedPreferences.getString(key, null);
            T obj = null;
            int base64 = android.util.Base64.DEFAULT;
            byte[] buffer = android.util.Base64.decode(string, base64);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                // The cast is unchecked, so a wrong clazz shows up as a ClassCastException where
                // the caller uses the result, not here.
                obj = (T) objectInputStream.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    byteArrayInputStream.close();
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return obj;
        }
        return null;
    }


    public void setList(String key, List list) {
        // Passing through a HashSet drops duplicates by equals and loses the order, e.g. [a, b, a]
        // may be stored as [b, a].
        List logList = new ArrayList(new HashSet(list));
        String objectVal = null;
        try {
            objectVal = SceneList2String(logList);
            SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, objectVal);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces the same Base64 form as setObject, and String2SceneList reverses it.
     */
    public static String SceneList2String(List SceneList) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(SceneList);
        String SceneListString = new String(android.util.Base64.encode(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT));
        objectOutputStream.close();
        return SceneListString;

    }

    public List getList(String key) {
        List lists = new ArrayList();
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            String string = sharedPreferences.getString(key, "");
            try {
                // A failed decode keeps the initial empty list.
                lists = (List) String2SceneList(string);
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Null or empty results become a fresh ArrayList, so callers never receive null.
        if (lists == null || lists.isEmpty()) {
            lists = new ArrayList();
        }

        return lists;
    }

    public List String2SceneList(String SceneListString) throws StreamCorruptedException, IOException, ClassNotFoundException {
        List SceneList = new ArrayList();
        int base64 = android.util.Base64.DEFAULT;
        // Throws on invalid Base64 or stream data; getList catches each of the checked exceptions.
        byte[] buffer = android.util.Base64.decode(SceneListString.getBytes(), base64);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        SceneList = (List) objectInputStream.readObject();
        objectInputStream.close();
        return SceneList;
    }


    @SuppressWarnings("unchecked")
    private <T>T getValue(String key, Class<T> clazz, SharedPreferences sharedPreferences) {
        try {
            // Absent keys give the defaults 0, "", false, 0L and 0f.
            if (clazz == Integer.class) {
                return (T) (Integer) sharedPreferences.getInt(key, 0);
            } else if (clazz == String.class) {
                return (T) sharedPreferences.getString(key, "");
            } else if (clazz == Boolean.class) {
                return (T) (Boolean) sharedPreferences.getBoolean(key, false);
            } else if (clazz == Long.class) {
                return (T) (Long) sharedPreferences.getLong(key, 0L);
            } else if (clazz == Float.class) {
                return (T) (Float) sharedPreferences.getFloat(key, 0f);
            }
            // For any other class a new instance is created and discarded, and null is returned;
            // creation failures are logged under the tag system.
            clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            Log.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.e("system", "类型输入错误或者复杂类型无法解析[" + e.getMessage() + "]");
        }
        return null;
    }
}
