package com.lorriren.optimalfruit.perfessional.citrus.utils;

import java.util.Calendar;

/**
 * Checks a Chinese resident identity card number (18 characters): 17 digits and a check
 * character (digit or X), a real birth date (characters 7-14, yyyyMMdd) not in the future, and
 * the ISO 7064 MOD 11-2 check character.
 * isCorrect() gives 0 for a valid number, otherwise an error code whose text getErrMsg() gives.
 */
public class IdCardUtil {

    public static final int OK = 0;
    public static final int ERR_EMPTY = 1;
    public static final int ERR_LENGTH = 2;
    public static final int ERR_CHARACTERS = 3;
    public static final int ERR_BIRTH_DATE = 4;
    public static final int ERR_CHECK_CODE = 5;

    private static final String[] MESSAGES = {
            "",
            "请填写身份证号码",
            "身份证号码应为18位",
            "身份证号码前17位应为数字，最后一位为数字或X",
            "身份证号码中的出生日期无效",
            "身份证号码校验位错误",
    };

    /** Weights of the first 17 digits, 2^(17-i) mod 11. */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** Check character for each remainder of the weighted sum mod 11. */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;
    private int errCode = OK;

    public IdCardUtil(String idCard) {
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase();
    }

    public int isCorrect() {
        errCode = check();
        return errCode;
    }

    public String getErrMsg() {
        return MESSAGES[errCode];
    }

    private int check() {
        if (idCard.isEmpty()) {
            return ERR_EMPTY;
        }
        if (idCard.length() != 18) {
            return ERR_LENGTH;
        }
        for (int i = 0; i < 17; i++) {
            if (!isDigit(idCard.charAt(i))) {
                return ERR_CHARACTERS;
            }
        }
        char last = idCard.charAt(17);
        if (!isDigit(last) && last != 'X') {
            return ERR_CHARACTERS;
        }
        if (!isBirthDateValid(idCard.substring(6, 14))) {
            return ERR_BIRTH_DATE;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES[sum % 11] != last) {
            return ERR_CHECK_CODE;
        }
        return OK;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** yyyyMMdd: a day that exists, from 1900 on and not after today. */
    private static boolean isBirthDateValid(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(year, month - 1, 1);
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birth.set(Calendar.DAY_OF_MONTH, day);
        return !birth.after(Calendar.getInstance());
    }
}
