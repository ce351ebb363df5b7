// Local stand-in for the app's backend (see StubServer): reads and builds the app's protobuf
// messages by class and field name, so one handler works whichever optional fields a message has.
package com.ixdevex.stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message access by name. "UserLogin.Request" names com.ixdevex.uplive.proto.UserLogin.Request; a
 * name that starts with "com." is taken as a full class name (outer$inner written with a dot).
 * Field names are matched ignoring case and underscores, so "user_token" and "userToken" are one.
 * Setting a field the message does not have is skipped; reading one gives null (0, "" or false in
 * the typed readers).
 */
final class Pb {
    private static final String PKG = "com.ixdevex.uplive.proto.";
    private static final Map<String, Class<?>> CLASSES = new ConcurrentHashMap<>();
    private static final Map<Descriptor, Map<String, FieldDescriptor>> FIELDS = new ConcurrentHashMap<>();

    private Pb() {
    }

    /** Thrown when a message class the app names is not in the build. */
    static final class MissingMessage extends RuntimeException {
        final String name;

        MissingMessage(String name) {
            super("message class missing: " + name);
            this.name = name;
        }
    }

    static Class<?> cls(String name) {
        Class<?> c = CLASSES.get(name);
        if (c != null) {
            return c;
        }
        String full = name.startsWith("com.") ? name : PKG + name;
        int dot = full.lastIndexOf('.');
        String binary = full.substring(0, dot) + "$" + full.substring(dot + 1);
        try {
            c = Class.forName(binary, true, Pb.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            throw new MissingMessage(name);
        }
        CLASSES.put(name, c);
        return c;
    }

    static boolean exists(String name) {
        try {
            cls(name);
            return true;
        } catch (MissingMessage e) {
            return false;
        }
    }

    static Message.Builder builder(String name) {
        try {
            return (Message.Builder) cls(name).getMethod("newBuilder").invoke(null);
        } catch (MissingMessage e) {
            throw e;
        } catch (Exception e) {
            throw new MissingMessage(name + " (" + e + ")");
        }
    }

    /** Parses body as the named message; an empty or absent body gives the default instance. */
    static Message parse(String name, byte[] body) throws Exception {
        Message.Builder b = builder(name);
        if (body != null && body.length > 0) {
            b.mergeFrom(body);
        }
        return b.build();
    }

    static M of(String name) {
        return new M(builder(name));
    }

    static M of(Message.Builder b) {
        return new M(b);
    }

    static FieldDescriptor field(Descriptor d, String name) {
        Map<String, FieldDescriptor> m = FIELDS.computeIfAbsent(d, k -> {
            Map<String, FieldDescriptor> r = new HashMap<>();
            for (FieldDescriptor f : k.getFields()) {
                r.put(norm(f.getName()), f);
            }
            return r;
        });
        FieldDescriptor f = m.get(norm(name));
        if (f == null && TRACE) {
            System.err.println("[stubserver] " + d.getFullName() + " has no field " + name);
        }
        return f;
    }

    /** -Dstubserver.trace=true lists the fields a handler names that a message lacks. */
    private static final boolean TRACE = Boolean.getBoolean("stubserver.trace");

    private static String norm(String s) {
        return s.replace("_", "").toLowerCase();
    }

    // ---- reading ----

    static Object get(MessageOrBuilder m, String name) {
        if (m == null) {
            return null;
        }
        FieldDescriptor f = field(m.getDescriptorForType(), name);
        if (f == null) {
            return null;
        }
        Object v = m.getField(f);
        if (v instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) v).getNumber();
        }
        return v;
    }

    static String s(MessageOrBuilder m, String name) {
        Object v = get(m, name);
        if (v instanceof ByteString) {
            return ((ByteString) v).toStringUtf8();
        }
        return v == null ? "" : String.valueOf(v);
    }

    static long l(MessageOrBuilder m, String name) {
        Object v = get(m, name);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        if (v instanceof String && !((String) v).isEmpty()) {
            try {
                return Long.parseLong((String) v);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    static int i(MessageOrBuilder m, String name) {
        return (int) l(m, name);
    }

    static double d(MessageOrBuilder m, String name) {
        Object v = get(m, name);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static boolean z(MessageOrBuilder m, String name) {
        return l(m, name) != 0;
    }

    static ByteString bs(MessageOrBuilder m, String name) {
        Object v = get(m, name);
        if (v instanceof ByteString) {
            return (ByteString) v;
        }
        if (v instanceof String) {
            return ByteString.copyFromUtf8((String) v);
        }
        return ByteString.EMPTY;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(MessageOrBuilder m, String name) {
        Object v = get(m, name);
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(o instanceof EnumValueDescriptor ? ((EnumValueDescriptor) o).getNumber() : o);
            }
            return out;
        }
        return Collections.emptyList();
    }

    static List<Long> longs(MessageOrBuilder m, String name) {
        List<Long> out = new ArrayList<>();
        for (Object o : list(m, name)) {
            if (o instanceof Number) {
                out.add(((Number) o).longValue());
            }
        }
        return out;
    }

    // ---- building ----

    /** Builder wrapper with lenient, converting setters. */
    static final class M {
        final Message.Builder b;

        M(Message.Builder b) {
            this.b = b;
        }

        boolean has(String name) {
            return field(b.getDescriptorForType(), name) != null;
        }

        M set(String name, Object v) {
            FieldDescriptor f = field(b.getDescriptorForType(), name);
            if (f == null || v == null) {
                return this;
            }
            if (f.isMapField()) {
                if (v instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                        Message.Builder eb = b.newBuilderForField(f);
                        Map<String, Object> kv = new HashMap<>();
                        kv.put("key", e.getKey());
                        kv.put("value", e.getValue());
                        fill(eb, kv);
                        b.addRepeatedField(f, eb.build());
                    }
                }
                return this;
            }
            if (f.isRepeated()) {
                b.clearField(f);
                if (v instanceof Collection) {
                    for (Object o : (Collection<?>) v) {
                        add(f, o);
                    }
                } else {
                    add(f, v);
                }
                return this;
            }
            Object c = convert(f, v, b);
            if (c != null) {
                b.setField(f, c);
            }
            return this;
        }

        M add(String name, Object v) {
            FieldDescriptor f = field(b.getDescriptorForType(), name);
            if (f != null && f.isRepeated() && v != null) {
                add(f, v);
            }
            return this;
        }

        private void add(FieldDescriptor f, Object v) {
            Object c = convert(f, v, b);
            if (c != null) {
                b.addRepeatedField(f, c);
            }
        }

        /** Sets every entry of values whose key names a field. */
        M setAll(Map<String, ?> values) {
            if (values != null) {
                for (Map.Entry<String, ?> e : values.entrySet()) {
                    set(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        Message build() {
            return b.build();
        }
    }

    static void fill(Message.Builder b, Map<String, ?> values) {
        new M(b).setAll(values);
    }

    @SuppressWarnings("unchecked")
    private static Object convert(FieldDescriptor f, Object v, Message.Builder owner) {
        if (v instanceof M) {
            v = ((M) v).build();
        }
        switch (f.getJavaType()) {
            case INT:
                return num(v).intValue();
            case LONG:
                return num(v).longValue();
            case FLOAT:
                return num(v).floatValue();
            case DOUBLE:
                return num(v).doubleValue();
            case BOOLEAN:
                if (v instanceof Boolean) {
                    return v;
                }
                return num(v).longValue() != 0;
            case STRING:
                if (v instanceof ByteString) {
                    return ((ByteString) v).toStringUtf8();
                }
                return String.valueOf(v);
            case BYTE_STRING:
                if (v instanceof ByteString) {
                    return v;
                }
                if (v instanceof byte[]) {
                    return ByteString.copyFrom((byte[]) v);
                }
                if (v instanceof Message) {
                    return ((Message) v).toByteString();
                }
                return ByteString.copyFrom(String.valueOf(v), StandardCharsets.UTF_8);
            case ENUM:
                EnumValueDescriptor ev = null;
                if (v instanceof EnumValueDescriptor) {
                    ev = (EnumValueDescriptor) v;
                    if (ev.getType() != f.getEnumType()) {
                        ev = f.getEnumType().findValueByNumber(ev.getNumber());
                    }
                } else if (v instanceof Number) {
                    ev = f.getEnumType().findValueByNumber(((Number) v).intValue());
                } else if (v instanceof Enum) {
                    ev = f.getEnumType().findValueByName(((Enum<?>) v).name());
                } else {
                    ev = f.getEnumType().findValueByName(String.valueOf(v));
                }
                return ev != null ? ev : f.getEnumType().getValues().get(0);
            case MESSAGE:
                Message.Builder sb = owner.newBuilderForField(f);
                if (v instanceof Message) {
                    Message m = (Message) v;
                    if (m.getDescriptorForType() == f.getMessageType()) {
                        return m;
                    }
                    // Same shape under another type: copy by field name.
                    copy(m, sb);
                    return sb.build();
                }
                if (v instanceof Map) {
                    fill(sb, (Map<String, ?>) v);
                    return sb.build();
                }
                return null;
            default:
                return null;
        }
    }

    /** Copies every set field of from into to where a field of that name exists. */
    static void copy(MessageOrBuilder from, Message.Builder to) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<FieldDescriptor, Object> e : from.getAllFields().entrySet()) {
            values.put(e.getKey().getName(), e.getValue());
        }
        fill(to, values);
    }

    private static Number num(Object v) {
        if (v instanceof Number) {
            return (Number) v;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        if (v instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) v).getNumber();
        }
        if (v instanceof String) {
            try {
                return Long.valueOf((String) v);
            } catch (NumberFormatException ignored) {
            }
            try {
                return Double.valueOf((String) v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
