/*
 * Checks whether a string is all ASCII digits and converts an int to Chinese numerals.
 * arabicToChinese splits the number into four-digit sections from the low end, has
 * sectionToChinese spell each one, and joins them with 万 or 亿 and any 零 needed between sections.
 */
package com.android.solvovan.health.lib.utils;

/**
 * 数字工具
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    /**
     * True when str is non-empty and made of the digits 0-9 only.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * 阿拉伯数字转中文数字, e.g. 1 → 一, 10 → 十, 12 → 十二, 20 → 二十, 105 → 一百零五.
     */
    public static String arabicToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + arabicToChinese(-number);
        }
        StringBuilder result = new StringBuilder();
        int sectionIndex = 0;
        boolean needZero = false;
        while (number > 0) {
            int section = number % 10000;
            // needZero was set by the lower section on the previous pass: for 10005 the low
            // section 5 gives 五 and sets it, so this pass prepends 零 and then 一万, giving 一万零五.
            if (needZero) {
                result.insert(0, DIGITS[0]);
            }
            if (section != 0) {
                result.insert(0, sectionToChinese(section) + SECTIONS[sectionIndex]);
            }
            // A section below 1000 that has a higher section before it needs a 零 in between.
            needZero = section < 1000 && section > 0;
            number /= 10000;
            sectionIndex++;
        }
        String text = result.toString();
        // 10-19 are read 十, 十一 ... rather than 一十, 一十一.
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    /**
     * Spells 1 to 9999 digit by digit from the ones place. zero starts true, so trailing zeros add
     * nothing, and a run of zeros between nonzero digits adds a single 零: 1005 gives 五, then one 零
     * for both zeros, then 一千, so 一千零五.
     */
    private static String sectionToChinese(int section) {
        StringBuilder sb = new StringBuilder();
        int unitIndex = 0;
        boolean zero = true;
        while (section > 0) {
            int digit = section % 10;
            if (digit == 0) {
                if (!zero) {
                    zero = true;
                    sb.insert(0, DIGITS[0]);
                }
            } else {
                zero = false;
                sb.insert(0, DIGITS[digit] + UNITS[unitIndex]);
            }
            unitIndex++;
            section /= 10;
        }
        return sb.toString();
    }
}
