/*
 * Reads a text file from the app's assets into one string. Lines are joined without separators, so
 * line breaks are dropped. On an IOException the stack trace is printed and whatever was read,
 * possibly empty, is returned.
 */
package com.draletro.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonDataUtil {

    /*** 返回json相应的字符串*/
    public String getJson( Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
