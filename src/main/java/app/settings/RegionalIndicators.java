/*
 * Maps a Latin letter to its Unicode regional indicator symbol, held as a ready-made string. The
 * 26 symbols are built once at class load from consecutive code points U+1F1E6 to U+1F1FF. Under
 * the Unicode standard, two such symbols in a row can render as a flag, but each call here returns
 * only one symbol.
 */
package app.settings;

public final class RegionalIndicators {
    /**
     * The code points run in alphabet order: the letter's position from A is added to 0x1F1E6. For
     * example, 'C' gives 0x1F1E6 + 2 = 0x1F1E8, and 'X' gives 0x1F1E6 + 23 = 0x1F1FD.
     */
    public static String regionalIndicatorA = codePointToString(0x1F1E6);
    public static String regionalIndicatorB = codePointToString(0x1F1E7);
    public static String regionalIndicatorC = codePointToString(0x1F1E8);
    public static String regionalIndicatorD = codePointToString(0x1F1E9);
    public static String regionalIndicatorE = codePointToString(0x1F1EA);
    public static String regionalIndicatorF = codePointToString(0x1F1EB);
    public static String regionalIndicatorG = codePointToString(0x1F1EC);
    public static String regionalIndicatorH = codePointToString(0x1F1ED);
    public static String regionalIndicatorI = codePointToString(0x1F1EE);
    public static String regionalIndicatorJ = codePointToString(0x1F1EF);
    public static String regionalIndicatorK = codePointToString(0x1F1F0);
    public static String regionalIndicatorL = codePointToString(0x1F1F1);
    public static String regionalIndicatorM = codePointToString(0x1F1F2);
    public static String regionalIndicatorN = codePointToString(0x1F1F3);
    public static String regionalIndicatorO = codePointToString(0x1F1F4);
    public static String regionalIndicatorP = codePointToString(0x1F1F5);
    public static String regionalIndicatorQ = codePointToString(0x1F1F6);
    public static String regionalIndicatorR = codePointToString(0x1F1F7);
    public static String regionalIndicatorS = codePointToString(0x1F1F8);
    public static String regionalIndicatorT = codePointToString(0x1F1F9);
    public static String regionalIndicatorU = codePointToString(0x1F1FA);
    public static String regionalIndicatorV = codePointToString(0x1F1FB);
    public static String regionalIndicatorW = codePointToString(0x1F1FC);
    public static String regionalIndicatorX = codePointToString(0x1F1FD);
    public static String regionalIndicatorY = codePointToString(0x1F1FE);
    public static String regionalIndicatorZ = codePointToString(0x1F1FF);

    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /**
     * A null argument throws NullPointerException when it is unboxed for toUpperCase.
     */
    public static String emojiForLetter(Character character) {
        String emoji = "";
        // Upper-casing first lets 'a' and 'A' reach the same case. Unicode case mapping also sends
        // some other letters here; for example, the dotless 'ı' (U+0131) upper-cases to 'I'.
        switch (Character.toUpperCase(character)) {
            case 'A':
                emoji = RegionalIndicators.regionalIndicatorA;
                break;
            case 'B':
                emoji = RegionalIndicators.regionalIndicatorB;
                break;
            case 'C':
                emoji = RegionalIndicators.regionalIndicatorC;
                break;
            case 'D':
                emoji = RegionalIndicators.regionalIndicatorD;
                break;
            case 'E':
                emoji = RegionalIndicators.regionalIndicatorE;
                break;
            case 'F':
                emoji = RegionalIndicators.regionalIndicatorF;
                break;
            case 'G':
                emoji = RegionalIndicators.regionalIndicatorG;
                break;
            case 'H':
                emoji = RegionalIndicators.regionalIndicatorH;
                break;
            case 'I':
                emoji = RegionalIndicators.regionalIndicatorI;
                break;
            case 'J':
                emoji = RegionalIndicators.regionalIndicatorJ;
                break;
            case 'K':
                emoji = RegionalIndicators.regionalIndicatorK;
                break;
            case 'L':
                emoji = RegionalIndicators.regionalIndicatorL;
                break;
            case 'M':
                emoji = RegionalIndicators.regionalIndicatorM;
                break;
            case 'N':
                emoji = RegionalIndicators.regionalIndicatorN;
                break;
            case 'O':
                emoji = RegionalIndicators.regionalIndicatorO;
                break;
            case 'P':
                emoji = RegionalIndicators.regionalIndicatorP;
                break;
            case 'Q':
                emoji = RegionalIndicators.regionalIndicatorQ;
                break;
            case 'R':
                emoji = RegionalIndicators.regionalIndicatorR;
                break;
            case 'S':
                emoji = RegionalIndicators.regionalIndicatorS;
                break;
            case 'T':
                emoji = RegionalIndicators.regionalIndicatorT;
                break;
            case 'U':
                emoji = RegionalIndicators.regionalIndicatorU;
                break;
            case 'V':
                emoji = RegionalIndicators.regionalIndicatorV;
                break;
            case 'W':
                emoji = RegionalIndicators.regionalIndicatorW;
                break;
            case 'X':
                emoji = RegionalIndicators.regionalIndicatorX;
                break;
            case 'Y':
                emoji = RegionalIndicators.regionalIndicatorY;
                break;
            case 'Z':
                emoji = RegionalIndicators.regionalIndicatorZ;
                break;
        }
        // Digits, punctuation and letters that upper-case to anything outside A to Z match no
        // case, so they return the empty string set at the start.
        return emoji;
    }
}
