/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. decode reverses encode step for step, using the same key and IV. Both
 * methods rebuild the key and cipher on every call, so no state is kept between calls.
 */
package com.draletro.common.utils;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class AndroidDes3Util {
	private static final String encoding = "utf-8";
	private static final String secretKey = "REPLACE_WITH_YOUR_SECRET_KEY";
	private static final String iv = "12345678";

	/*
	 * 加密
	 */
	public static String encode(String data) throws Exception {
		// DESedeKeySpec reads the first 24 key bytes and throws if fewer are present. getBytes()
		// here uses the platform default charset.
		DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
		SecretKey key = keyFactory.generateSecret(dks);
		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		// The IV must be 8 bytes, the DESede block size, or init throws.
		IvParameterSpec iv2 = new IvParameterSpec(iv.getBytes());
		cipher.init(Cipher.ENCRYPT_MODE, key, iv2);
		// PKCS5 pads to a multiple of 8 bytes, so an 11-byte input such as the one in main becomes
		// 16 bytes, which is 24 Base64 characters.
		byte[] bytes = cipher.doFinal(data.getBytes(encoding));
		BASE64Encoder decod = new BASE64Encoder();
		return decod.encode(bytes);
	}

	/*
	 * 解密
	 */
	public static String decode(String data) throws Exception {
		DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
		SecretKey key = keyFactory.generateSecret(dks);
		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		IvParameterSpec iv2 = new IvParameterSpec(iv.getBytes());
		cipher.init(Cipher.DECRYPT_MODE, key, iv2);
		BASE64Decoder decode = new BASE64Decoder();
		byte[] bytes = cipher.doFinal(decode.decodeBuffer(data));
		return new String(bytes, encoding);
	}

	public static void main(String[] args) {
		String str = "13800000000";
		System.out.println("----加密前-----：" + str);
		try {
			str = encode(str);
			System.out.println("----加密后-----：" + str);
			str = decode(str);
			System.out.println("----解密后-----：" + str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
