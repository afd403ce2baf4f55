package com.base.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The backend's envelope: {"status", "msg", "data"}. MCBaseAPI fills one of the three payload
 * fields by the JSON type of "data": an object becomes {@link #getData()}, an array
 * {@link #getListData()} and a plain value {@link #getDatas()}.
 */
public class Base<T> {

    private String status;
    private String msg;
    private T data;
    private List<T> listData;
    private String datas;

    /** The envelope alone, for calls whose payload nobody reads. */
    public static Type getClassType() {
        return new TypeToken<Base<Object>>() {
        }.getType();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
