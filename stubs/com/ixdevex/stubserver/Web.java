// Local stand-in for the app's backend (see StubServer): the multipart upload that Uploader sends,
// the uploaded files served back, and the H5 pages the app opens in its web views.
package com.ixdevex.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class Web {
    private Web() {
    }

    static Object serve(StubServer s, StubServer.Call c) {
        String path = c.path;
        // Only the two upload paths take POST; the "vedio" path is matched as spelled, and a file
        // there without an extension is stored as .mp4.
        if ("POST".equalsIgnoreCase(c.method) && (path.equals("/upload/image") || path.equals("/upload/vedio"))) {
            return upload(s, c, path.endsWith("vedio"));
        }
        if (path.startsWith("/files/")) {
            Store.Upload u = s.store.files.get(path.substring("/files/".length()));
            if (u == null) {
                // A thumbnail the app asks for ("<id>_300_300.png"): the stand-in serves the original size.
                u = s.store.files.get(path.substring("/files/".length()).replaceFirst("_\\d+_\\d+(\\.\\w+)$", "$1"));
            }
            if (u == null) {
                return new StubServer.Raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
            return new StubServer.Raw(200, u.contentType, u.data);
        }
        if ("GET".equalsIgnoreCase(c.method)) {
            return page(c);
        }
        return new StubServer.Raw(404, "text/plain", ("no handler for " + path).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers {"code":"N000000","data":{"url":...}} as Uploader reads it; E000001 for a bad form. */
    private static Object upload(StubServer s, StubServer.Call c, boolean video) {
        String type = c.header("Content-Type");
        String boundary = null;
        if (type != null) {
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = p.substring("boundary=".length());
                }
            }
        }
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = null;
        if (boundary != null) {
            byte[] body = c.body;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                // A delimiter followed by "--" closes the form, so parsing stops there; a part
                // with no blank line after its headers or no later delimiter also ends it.
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataStart = headEnd + 4;
                int dataEnd = next - 2; // the CRLF before the next delimiter
                if (dataEnd < dataStart) {
                    dataEnd = dataStart;
                }
                String name = attr(head, "name");
                String fn = attr(head, "filename");
                // A part with a filename is the file, and if several have one the last wins; other
                // named parts become form fields, where a repeated name keeps its last value.
                if (fn != null) {
                    file = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
                    fileName = fn;
                } else if (name != null) {
                    fields.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }
        if (file == null) {
            return json(200, "{\"code\":\"E000001\",\"msg\":\"no file part uFile\"}");
        }
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') > 0) {
            ext = fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT);
        } else {
            ext = video ? ".mp4" : sniff(file);
        }
        String id = Store.randomHex(8) + ext;
        Store.Upload u = new Store.Upload();
        u.data = file;
        u.contentType = contentType(ext);
        s.store.files.put(id, u);
        String url = s.httpBase() + "/files/" + id;
        if ("avatar".equals(fields.get("module")) && c.user != null) {
            // An upload for the avatar module becomes the signed-in user's avatar.
            c.user.avatar = url;
        }
        StringBuilder data = new StringBuilder("{\"url\":\"").append(url).append("\"");
        for (String k : new String[]{"width", "height"}) {
            if (fields.containsKey(k)) {
                // A numeric width or height is written bare ("300" gives 300); any other value is
                // quoted with its double quotes removed.
                data.append(",\"").append(k).append("\":").append(quoteNumber(fields.get(k)));
            }
        }
        data.append(",\"size\":").append(file.length).append("}");
        return json(200, "{\"code\":\"N000000\",\"msg\":\"ok\",\"data\":" + data + "}");
    }

    private static String quoteNumber(String v) {
        return v.trim().matches("-?\\d+") ? v.trim() : "\"" + v.replace("\"", "") + "\"";
    }

    /** A tiny page per path, titled after its last path segment, echoing the query it was opened with. */
    private static Object page(StubServer.Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "index.html";
        }
        String title = name.replaceAll("\\.html?$", "");
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(title)).append("</title></head><body><h1>").append(esc(title)).append("</h1><p>")
                .append(esc(c.path)).append("</p>");
        if (!c.query.isEmpty()) {
            sb.append("<ul>");
            for (Map.Entry<String, String> e : c.query.entrySet()) {
                sb.append("<li>").append(esc(e.getKey())).append(" = ").append(esc(e.getValue())).append("</li>");
            }
            sb.append("</ul>");
        }
        sb.append("</body></html>");
        return new StubServer.Raw(200, "text/html; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static StubServer.Raw json(int status, String json) {
        return new StubServer.Raw(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String attr(String head, String key) {
        String k = key + "=\"";
        // The "; " or ";" before the key keeps a search for name from matching inside filename,
        // since ";filename=" never contains ";name=".
        int i = head.indexOf("; " + k);
        if (i < 0) {
            i = head.indexOf(";" + k);
            if (i < 0) {
                return null;
            }
            i += 1;
        } else {
            i += 2;
        }
        int start = i + k.length();
        int end = head.indexOf('"', start);
        return end < 0 ? null : head.substring(start, end);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sniff(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return ".png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return ".jpg";
        }
        return ".bin";
    }

    static String contentType(String ext) {
        switch (ext) {
            case ".png":
                return "image/png";
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }
}
