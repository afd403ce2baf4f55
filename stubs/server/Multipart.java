// Part of the backend stand-in (stubs/server/): a small multipart/form-data parser.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Splits a multipart/form-data body into text fields and files. Field names are kept as sent. */
final class Multipart {

    /** One uploaded file part. */
    static final class FilePart {
        String name, filename, contentType;
        byte[] bytes;
    }

    private Multipart() {
    }

    static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9).trim();
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() >= 2) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        return null;
    }

    static void parse(byte[] body, String boundary, Map<String, String> fields, Map<String, FilePart> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineEnd(body, start);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int sep = 4;
            if (headerEnd < 0) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                sep = 2;
            }
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + sep;
            int next = indexOf(body, delim, contentStart);
            if (next < 0) break;
            int contentEnd = next;
            if (contentEnd >= 2 && body[contentEnd - 2] == '\r' && body[contentEnd - 1] == '\n') contentEnd -= 2;
            else if (contentEnd >= 1 && body[contentEnd - 1] == '\n') contentEnd -= 1;
            contentEnd = Math.max(contentEnd, contentStart);

            String name = null, filename = null, type = null;
            for (String line : headers.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase();
                String val = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = param(val, "name");
                    filename = param(val, "filename");
                    String star = param(val, "filename*");
                    if (star != null && star.contains("''")) {
                        try {
                            filename = java.net.URLDecoder.decode(star.substring(star.indexOf("''") + 2), "UTF-8");
                        } catch (Exception ignored) {
                        }
                    }
                } else if (key.equals("content-type")) {
                    type = val;
                }
            }
            if (name != null) {
                byte[] content = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, content, 0, content.length);
                if (filename != null) {
                    FilePart f = new FilePart();
                    f.name = name;
                    f.filename = filename;
                    f.contentType = type == null ? "application/octet-stream" : type;
                    f.bytes = content;
                    files.put(name, f);
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** A parameter of a header value such as form-data; name="file_work"; filename="a.xlsx". */
    private static String param(String header, String key) {
        int i = 0;
        while (i < header.length()) {
            int semi = header.indexOf(';', i);
            if (semi < 0) return null;
            int j = semi + 1;
            while (j < header.length() && header.charAt(j) == ' ') j++;
            int eq = header.indexOf('=', j);
            if (eq < 0) return null;
            String k = header.substring(j, eq).trim();
            String v;
            int end;
            if (eq + 1 < header.length() && header.charAt(eq + 1) == '"') {
                end = header.indexOf('"', eq + 2);
                if (end < 0) end = header.length();
                v = header.substring(eq + 2, end);
                end++;
            } else {
                end = header.indexOf(';', eq + 1);
                if (end < 0) end = header.length();
                v = header.substring(eq + 1, end).trim();
            }
            if (k.equalsIgnoreCase(key)) return v;
            i = end;
        }
        return null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
