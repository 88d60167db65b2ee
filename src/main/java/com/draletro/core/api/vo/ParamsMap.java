/*
 * Builds request parameters as a chainable map: each setter puts fixed keys and returns this, so
 * new ParamsMap(15).setPage(2) yields {limit=15, page=2}.
 */
package com.draletro.core.api.vo;

import java.io.Serializable;
import java.util.HashMap;

public class ParamsMap extends HashMap<String,Object> implements Serializable{
    public ParamsMap(){}

    /**
     * The constructor argument is stored under "limit", not "page"; only setPage writes the page
     * key.
     */
    public ParamsMap(int page){
        this.put("limit",page);
    }

    public ParamsMap setId(String id){
        this.put("id", id);
        return this;
    }

    public ParamsMap setIds(String... commonIds){
        this.put("ids", commonIds);
        return this;
    }

    public ParamsMap setHandlerName(String handlerName){
        this.put("handlerName", handlerName);
        return this;
    }

    public ParamsMap add(String key,Object value){
        this.put(key,value);
        return this;
    }

    /**
     * Writes both keys together, and a later call overwrites them.
     */
    public ParamsMap setOrder(String order,Object sort){
        this.put("order", order);
        this.put("sort", sort);
        return this;
    }

    public ParamsMap setPage(int page){
        this.put("page", page);
        return this;
    }

}
