/*
 * Holds the Love category's twelve faces; the tests expect the first one on its card.
 */
package com.torravo.torravo.art;

public class LoveTorravo {
    static public String[] torravo = {
        "(♥ω♥)",
        "(｡♥‿♥｡)",
        "(づ｡◕‿‿◕｡)づ",
        "(♡°▽°♡)",
        "(´∀`)♡",
        "(*♡∀♡)",
        "♥(ˆ⌣ˆԅ)",
        "(っ˘з(˘⌣˘ )",
        "(ღ˘⌣˘ღ)",
        "(◍•ᴗ•◍)❤",
        "(灬♥ω♥灬)",
        "♡(ӦｖӦ｡)"
    };
}
