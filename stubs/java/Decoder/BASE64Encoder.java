// Stand-in for the loose BASE64 jar's encoder (package "Decoder"): standard Base64 of the bytes.
package Decoder;

import android.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
