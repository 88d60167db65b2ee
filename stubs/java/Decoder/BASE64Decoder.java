// Stand-in for the loose BASE64 jar's decoder (package "Decoder"): the bytes of standard Base64 text.
package Decoder;

import android.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
