/*
 * Reflects over an object's own instance fields and names those that are null or print as empty
 * text, returning one summary line.
 */
package com.sollelio.huimeng.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Lists which fields of an object are null or empty, for logging.
 */
public class ObiectEmpty {

    /**
     * Returns e.g. "ShareBean empty fields: [shareName, sharePhone]".
     */
    public static String checkFieldValueNull(Object object) {
        // A null object gives just "null", with no class name.
        if (object == null) {
            return "null";
        }
        StringBuilder empty = new StringBuilder();
        // getDeclaredFields covers only this class's fields, not inherited ones.
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Needed to read private fields; without it field.get throws for them.
            field.setAccessible(true);
            try {
                Object value = field.get(object);
                // Anything whose toString is "" counts as empty, e.g. an empty StringBuilder; 0 or
                // false do not.
                if (value == null || "".equals(value.toString())) {
                    if (empty.length() > 0) {
                        empty.append(", ");
                    }
                    empty.append(field.getName());
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is left out of the list instead of aborting.
                e.printStackTrace();
            }
        }
        return object.getClass().getSimpleName() + " empty fields: [" + empty + "]";
    }
}
