/*
 * Static helpers that turn strings into numbers, distances, dates and comma lists, and decide
 * emptiness for EntityMap. Most of them map empty input to a default such as 0, "0m" or "".
 * getObjectToMap reads an object's fields by reflection into a string map, and isEmpty checks
 * null, arrays, text, collections and maps.
 */
package com.aliyun.apsara.alivclittlevideo.net.api.vo;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectUtils {
    //集合转数组
    public static <T>  String[] listToArray(List<T> objectlist){
        // Every element must be a String, else toArray throws ArrayStoreException.
        String[] strings = objectlist.toArray(new String[objectlist.size()]);
        return  strings;
    }


    public static int getInt(String money,int def) {
        // Non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(money) ? def : Integer.parseInt(money);
    }
    public static String getDistans(String meter) {
        if(!TextUtils.isEmpty(meter)){
            BigDecimal meterDistans = new BigDecimal(meter);
            // Values of 1000 or more become kilometres at two places, e.g. "1500" → 1.5 →
            // "1.50km"; "999" stays "999m".
            if(meterDistans.compareTo(new BigDecimal(1000))>-1){
                return (meterDistans.divide(new BigDecimal(1000))).setScale(2,BigDecimal.ROUND_HALF_UP) + "km";
            }else{
                return meter + "m";
            }
        }else{
            return "0m";
        }
    }

    public static int getInt(String money) {
        return getInt(money,0);
    }

    public static BigDecimal getBigDecimal(String money,int scale) {
        if(TextUtils.isEmpty(money) || money.equals("")){
            money="0.0";
        }
      // setScale without rounding throws ArithmeticException if digits would be dropped, e.g.
      // "1.234" at scale 2; "1.2" at scale 2 gives 1.20.
      return new BigDecimal(money).setScale(scale);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
    /**
     * 判断Object是否为空值的规则如下：
     * <ul>
     * <li>{@code object == null} or {@code object.lenght == 0}</li>
     * <li>{@code object is String and object.trim().lenght == 0}</li>
     * <li>{@code object is Collection and object.size == 0}</li>
     * <li>{@code object is Map and object.size == 0}</li>
     * </ul>
     *
     * @param obj 待判断的Object
     * @return 判断结果值，若为空值则返回true，否则返回false
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }

        // An array is empty only at length zero; types not tested below always count as non-empty.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }

        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }

        if (obj instanceof String) {
            return ((String) obj).trim().equals("");
        }

        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }

        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        return false;
    }


    public static String listToString(ArrayList<String> list){
        if(list == null){
            return null;
        }
        StringBuilder listStr = new StringBuilder();
        boolean flag = false;
        // Puts a comma before every element but the first, e.g. ["a","b"] → "a,b"; an empty list
        // gives "".
        for(String b : list){
            if(flag)
                listStr.append(",");
            else
                flag = true;
            listStr.append(b);
        }
        return listStr.toString();

    }



    public static long dataToTime(String data) {
        // Parses in the default time zone; empty or unparsable input yields 0.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        if(TextUtils.isEmpty(data)){
            return 0l;
        }
        try {
            date=sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0l : date.getTime();
    }

    /**
     * 类说明：序列化实体类，转为map
     */
    public static Map<String, String> getObjectToMap(Object object) {
        Map<String, String> hashMap = new HashMap<String, String>();
        Class<?> aClass = object.getClass();
        System.out.println(aClass);
        // Only fields declared on the runtime class itself are read, not inherited ones; null
        // values are stored as "".
        Field[] declaredFields = aClass.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            String name = field.getName();
            Object value = null;
            String values = null;
            try {
                value = field.get(object);
                values = value != null ? value.toString() : null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (values == null) {
                values = "";
            }
            hashMap.put(name, values);
        }
        return hashMap;
    }
}
