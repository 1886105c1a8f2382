/*
 * Collects stateless static helpers: BigDecimal arithmetic for amounts, text cleanup and format
 * checks, MD5 and random hex text, resolving image paths against the configured base address, and
 * byte, hex and bit conversions for frames. The HEX table is shared, so every hex output here is
 * uppercase until MD5 lowercases it. The only other shared object is the SecureRandom used by
 * getRandomString.
 */
package com.pelnono.car.app.utils;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelnono.car.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * 字符串工具：金额计算、十六进制/位操作（蓝牙帧）、格式校验、图片地址
 */
public class StringUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 手机号：1 开头，第二位 3-9，共 11 位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 车牌：省份简称 + 字母 + 5 位（普通）或 6 位（新能源）字母数字，末位可为挂/学/警/港/澳；字母须大写
     */
    private static final Pattern CAR_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z]"
                    + "(?:[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]|[A-HJ-NP-Z0-9]{5}[A-HJ-NP-Z0-9])$");

    /**
     * 18 位身份证前 17 位的加权因子
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 校验和 0-10 对应的末位
     */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 高精度四则运算
     *
     * @param num1         第一个数
     * @param num2         第二个数
     * @param type         1 加，2 减，3 乘，4 除
     * @param roundingMode BigDecimal.ROUND_* 舍入方式，其它值按 ROUND_HALF_UP
     * @param scale        结果保留的小数位数
     * @return 结果的普通十进制文本（不用科学计数法）；数字非法时抛 NumberFormatException，除数为 0 抛 ArithmeticException
     */
    public static String BigDecimalCalculattor(String num1, String num2, int type, int roundingMode, int scale) {
        // ROUND_UP is 0 and ROUND_UNNECESSARY is 7, so any value outside 0..7 falls back to
        // half-up.
        if (roundingMode < BigDecimal.ROUND_UP || roundingMode > BigDecimal.ROUND_UNNECESSARY) {
            // 不是 BigDecimal 的舍入方式时按四舍五入
            roundingMode = BigDecimal.ROUND_HALF_UP;
        }
        BigDecimal a = new BigDecimal(num1.trim());
        BigDecimal b = new BigDecimal(num2.trim());
        BigDecimal result;
        switch (type) {
            case 1:
                result = a.add(b);
                break;
            case 2:
                result = a.subtract(b);
                break;
            case 3:
                result = a.multiply(b);
                break;
            case 4:
                // Division rounds to scale in the same step, which avoids the ArithmeticException
                // that a plain divide throws for endless quotients. For example, "10" / "3" at
                // scale 2 half-up gives "3.33".
                return a.divide(b, scale, roundingMode).toPlainString();
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
        // setScale pads or rounds the exact result, so "1.005" + "0" at scale 2 half-up gives
        // "1.01", and "2" * "3" gives "6.00". With ROUND_UNNECESSARY, any result that needs
        // rounding throws ArithmeticException.
        return result.setScale(scale, roundingMode).toPlainString();
    }

    /**
     * 保留 scale 位小数（四舍五入）
     */
    public static double getDouble(double value, int scale) {
        // NaN and the infinities have no BigDecimal form, so they are returned unchanged.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Going through Double.toString rounds the shortest decimal text, so 2.675 becomes 2.68.
        // new BigDecimal(2.675) would see the binary value just below it and give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 取出数值文本：去掉首尾空白和单位等非数字字符（如 "12.98万" → "12.98"），null 返回 ""
     */
    public static String checkValue(String value) {
        if (value == null) {
            return "";
        }
        // Digits, dots and minus signs survive wherever they stand, so "¥-1,234.5元" becomes
        // "-1234.5", and text with two dots keeps both.
        return value.trim().replaceAll("[^0-9.\\-]", "");
    }

    /**
     * 去掉非 ASCII 字符（汉字、全角符号等）和首尾空白，例如 "12.98万" → "12.98"；null 返回 ""
     */
    public static String removeUTF8(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Only chars below 0x80 are kept. Trimming runs after filtering, so spaces left beside
            // removed characters are also cut; for example, "12 万" gives "12".
            if (c < 0x80) {
                sb.append(c);
            }
        }
        return sb.toString().trim();
    }

    /**
     * 过滤表情和特殊符号（辅助平面字符、符号类字符、控制字符，保留换行和制表符）
     */
    public static String stringFilter(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        int i = 0;
        while (i < value.length()) {
            // Walking by code point keeps a surrogate pair together, so a character outside the
            // BMP is dropped as one unit rather than leaving half a pair.
            int codePoint = value.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.isSupplementaryCodePoint(codePoint)) {
                continue;
            }
            int type = Character.getType(codePoint);
            // Also drops symbol-class characters, lone surrogates, private-use characters,
            // variation selector U+FE0F and zero-width joiner U+200D.
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE || type == Character.PRIVATE_USE
                    || codePoint == 0xFE0F || codePoint == 0x200D) {
                continue;
            }
            if (type == Character.CONTROL && codePoint != '\n' && codePoint != '\r' && codePoint != '\t') {
                continue;
            }
            sb.appendCodePoint(codePoint);
        }
        return sb.toString();
    }

    /**
     * 字符串 MD5，32 位小写十六进制
     */
    public static String MD5(String value) {
        if (value == null) {
            value = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(value.getBytes(Charset.forName("UTF-8")));
            return bytesToHexString(bytes).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * json 文本的类型：1 对象，2 数组，0 其它（包括 null 和非法 json）
     */
    public static int getJSONType(String json) {
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        try {
            // Malformed text makes the parser throw, and the catch maps that to 0. A JSON
            // primitive such as "123" or "true" also ends in 0.
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                return 1;
            }
            if (element.isJsonArray()) {
                return 2;
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * 是否合法手机号
     */
    public static boolean isMobileNumber(String mobile) {
        // Only surrounding whitespace is forgiven; inner spaces or a country-code prefix fail the
        // match.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 是否合法车牌（大写字母）
     */
    public static boolean isCarNo(String carNo) {
        return carNo != null && CAR_NO.matcher(carNo.trim()).matches();
    }

    /**
     * 18 位身份证号校验：前 17 位为数字且出生日期合理，末位等于按加权因子算出的校验码（x 不分大小写）
     */
    public static boolean calcTrailingNumber(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase();
        if (!id.matches("^\\d{17}[0-9X]$")) {
            return false;
        }
        // Characters 10-11 hold the month and 12-13 the day. The check is only 1-12 and 1-31, so
        // day 31 passes in any month, and the year is not checked.
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // The weighted digit sum mod 11 indexes ID_CHECK. For example, a remainder of 2 requires
        // the last character to be ID_CHECK[2], 'X'.
        return ID_CHECK[sum % 11] == id.charAt(17);
    }

    /**
     * 图片地址：完整地址原样返回，"//" 开头的补 http:，相对路径拼在接口根地址（base_url）后；
     * null 返回 ""
     */
    public static String imageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String value = path.trim();
        String lower = value.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("file:")
                || lower.startsWith("content:") || lower.startsWith("data:")) {
            return value;
        }
        if (value.startsWith("//")) {
            return "http:" + value;
        }
        if (SPManageUtils.getMapplication() == null) {
            return value;
        }
        HttpUrl base = HttpUrl.parse(SPManageUtils.getMapplication().getString(R.string.base_url));
        if (base == null) {
            return value;
        }
        // Standard relative resolution applies: a path without a leading slash is appended after
        // the last slash of the base path, while one starting with "/" replaces the whole base
        // path. resolve returns null when no valid http or https URL results.
        HttpUrl url = base.resolve(value);
        return url == null ? value : url.toString();
    }

    /**
     * 长度为 length 的随机十六进制文本（0-9A-F）
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(Math.max(0, length));
        for (int i = 0; i < length; i++) {
            sb.append(HEX[RANDOM.nextInt(16)]);
        }
        return sb.toString();
    }

    /**
     * 十六进制文本 → 字节数组，例如 "0A1B" → {0x0A, 0x1B}；长度为奇数时末尾补 0，非十六进制字符按 0；null 返回空数组
     */
    public static byte[] stringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String value = hex.trim();
        // Odd length is padded on the right, so "ABC" reads as "ABC0" and gives {0xAB, 0xC0}.
        if (value.length() % 2 != 0) {
            value = value + "0";
        }
        byte[] bytes = new byte[value.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(value.charAt(i * 2), 16);
            int low = Character.digit(value.charAt(i * 2 + 1), 16);
            // Character.digit returns -1 for a non-hex character, which becomes 0, so "G1" gives
            // 0x01.
            bytes[i] = (byte) (((high < 0 ? 0 : high) << 4) | (low < 0 ? 0 : low));
        }
        return bytes;
    }

    /**
     * 字节数组 → 大写十六进制文本（无分隔），例如 {0xFF, 0x05} → "FF05"；null 返回 ""
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0x0F after the shift undoes sign extension. Byte 0xFF is -1, -1 >> 4 is
            // still -1, and & 0x0F turns it into 15, which is "F".
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 单个字节 → 两位大写十六进制文本，例如 (byte) 0xFF → "FF"
     */
    public static String byteToHexString(byte b) {
        return new String(new char[]{HEX[(b >> 4) & 0x0F], HEX[b & 0x0F]});
    }

    /**
     * 单个字节 → 8 位二进制文本（高位在前），例如 0x05 → "00000101"，用于查看状态位
     */
    public static String hexStringToByte(byte b) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 7; i >= 0; i--) {
            sb.append((b >> i) & 1);
        }
        return sb.toString();
    }

    /**
     * 无符号字节值 0-255
     */
    public static int hex2decimal(byte b) {
        return b & 0xFF;
    }

    /**
     * 十六进制文本 → 整数，例如 "00C8" → 200；超过 int 范围的按低 32 位；空文本返回 0
     */
    public static int hex2decimal(String hex) {
        // The cast keeps the low 32 bits, so "FFFFFFFF" and "1FFFFFFFF" both give -1.
        return (int) hex2long(hex);
    }

    /**
     * 十六进制文本 → 长整数（按无符号），例如 "FFFFFFFF" → 4294967295；空文本返回 0
     */
    public static long hex2long(String hex) {
        if (hex == null) {
            return 0;
        }
        String value = hex.trim();
        if (value.isEmpty()) {
            return 0;
        }
        // A long holds only 16 hex digits, so longer text keeps its low-order digits.
        if (value.length() > 16) {
            value = value.substring(value.length() - 16);
        }
        // longValue keeps the low 64 bits, so "FFFFFFFFFFFFFFFF" comes back as -1. A non-hex
        // character throws NumberFormatException.
        return new BigInteger(value, 16).longValue();
    }

    /**
     * 字节 b 的第 index 位（0 为最低位）：1 或 0
     */
    public static int checkBit(byte b, int index) {
        // The arithmetic shift copies the sign bit, but & 1 keeps only the wanted bit, so indexes
        // 0 to 7 are exact for negative bytes too.
        return (b >> index) & 1;
    }

    /**
     * 把 b 的第 index 位设为 val（非 0 视为 1），返回新的字节值（0-255）
     */
    public static int getBit(byte b, int index, int val) {
        int value = b & 0xFF;
        if (val != 0) {
            // Example: b = 0x05 with index 1 and val 1 gives 0x07, and with index 0 and val 0
            // gives 0x04. An index of 8 or above leaves the byte value unchanged after the final
            // mask.
            value |= 1 << index;
        } else {
            value &= ~(1 << index);
        }
        return value & 0xFF;
    }

    /**
     * 从第 index 位起的两位组成的值 0-3（index 为低位）
     */
    public static int getTwoBit(byte b, int index) {
        // Example: b = 0x0C (binary 1100) with index 2 gives 3, and with index 0 gives 0.
        return (b >> index) & 0x03;
    }

    /**
     * short → 两个字节，高位在前
     */
    public static byte[] shortToByteArray(short value) {
        // Splits big-endian: (short) 0x1234 gives {0x12, 0x34}, and (short) -2 gives {0xFF, 0xFE}.
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }
}
