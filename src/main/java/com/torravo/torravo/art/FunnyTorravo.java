/*
 * Holds the Funny category's twelve faces in the order the tests expect on its card and list.
 */
package com.torravo.torravo.art;

public class FunnyTorravo {
    static public String[] torravo = {
        "( ͡° ͜ʖ ͡°)",
        "¯\\_(ツ)_/¯",
        "(☞ﾟヮﾟ)☞",
        "┬┴┬┴┤(･_├┬┴┬┴",
        "(ʘ‿ʘ)",
        "ᕕ( ᐛ )ᕗ",
        "(づ￣ ³￣)づ",
        "(~˘▾˘)~",
        "♪┏(・o･)┛♪",
        "(⌐■_■)",
        "(•_•)",
        "ヽ(ﾟДﾟ)ﾉ"
    };
}
