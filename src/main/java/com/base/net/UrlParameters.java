package com.base.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request for MCBaseAPI: a path relative to the base URL, form fields and files to upload. */
public class UrlParameters {

    /** How an uploaded file is labelled in the multipart body. */
    public enum FileType {
        IMAGE("image/*"), FILE("application/octet-stream");

        public final String contentType;

        FileType(String contentType) {
            this.contentType = contentType;
        }
    }

    /** One file part: the form field name, the path on the device and its type. */
    public static class FilePart {
        public final String name;
        public final String path;
        public final FileType type;

        FilePart(String name, String path, FileType type) {
            this.name = name;
            this.path = path;
            this.type = type;
        }
    }

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FilePart> files = new ArrayList<>();

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void add(String key, String value) {
        params.put(key, value);
    }

    public void add(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void addFile(String name, String path, FileType type) {
        files.add(new FilePart(name, path, type));
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<FilePart> getFiles() {
        return files;
    }
}
