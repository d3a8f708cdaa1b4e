/*
 * Converts objects to strings that fit in SharedPreferences and back again: Java serialization
 * into a byte buffer, then Base64 text. Errors during serialization are printed and give an empty
 * string. Errors while reading the object stream give null.
 */
package com.veldato.idphoto.app.config;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class ObjectSerializer {

    public static String serialize(Object obj) {
        // Null maps to the empty string, which deserialize reads back as null through the
        // EOFException on empty input.
        if (obj == null) {
            return "";
        }
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        String serStr = "";
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Base64.DEFAULT wraps lines and ends the text with a newline. The trim at the return
            // drops that final newline, and decoding ignores the inner line breaks.
            serStr = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.flush();
                    oos.close();
                }
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serStr.trim();
    }

    public static Object deserialize(String serialized) throws StreamCorruptedException, IOException {
        // Decoding sits outside the try, so text that is not valid Base64 throws
        // IllegalArgumentException to the caller instead of returning null.
        byte[] bytes = Base64.decode(serialized, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            ois = new ObjectInputStream(bais);
            obj = ois.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            if (ois != null) {
                ois.close();
            }
            bais.close();
        }

        return obj;
    }


    public static <E> ArrayList<E> deserializeList(String serialized) throws StreamCorruptedException, IOException {
        byte[] bytes = Base64.decode(serialized,
                Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ArrayList<E> obj = null;
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            // The cast checks only that the stored object is an ArrayList. Element types are not
            // checked, so a wrong element type shows up later, where the elements are used.
            obj = (ArrayList<E>) ois.readObject();
        } catch (Exception e) {
            // obj is still null here, since a failed read or cast never assigned it, so every
            // failure returns null.
            return obj;
        } finally {
            if (ois != null) {
                ois.close();
            }
            bais.close();
        }
        return obj;
    }

    public static <E> String serializeList(List<E> list) {
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        String serStr = "";
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(list);
            serStr = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.flush();
                    oos.close();
                }
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serStr.trim();
    }

}
