/*
 * Holds the Happy category's twelve faces; the tests expect the first one on its card.
 */
package com.torravo.torravo.art;

public class HappyTorravo {
    static public String[] torravo = {
        "(◕‿◕)",
        "(＾▽＾)",
        "(ﾉ◕ヮ◕)ﾉ*:･ﾟ✧",
        "\\(^o^)/",
        "(≧◡≦)",
        "(✿◠‿◠)",
        "ヽ(・∀・)ﾉ",
        "(*^▽^*)",
        "(￣▽￣)",
        "٩(◕‿◕)۶",
        "(^_^)v",
        "☜(⌒▽⌒)☞"
    };
}
