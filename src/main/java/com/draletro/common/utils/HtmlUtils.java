/*
 * Loads the HTML template from assets as a UTF-8 string, for callers to fill in at its %@
 * placeholder.
 */
package com.draletro.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HtmlUtils {
    /**
     * assets 中的 HTML 模板，正文位置写 %@
     */
    private static final String TEMPLATE = "content.html";

    public static String getFromAssets(Context context) {
        try (InputStream in = context.getAssets().open(TEMPLATE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Copies 4096-byte chunks until read returns -1, so a template of any size is read
            // whole.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // On failure the bare placeholder is returned, so substituting body text still yields
            // just the body.
            return "%@";
        }
    }
}
