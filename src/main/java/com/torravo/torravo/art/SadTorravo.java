/*
 * Holds the Sad category's twelve faces; the tests expect the first one on its card.
 */
package com.torravo.torravo.art;

public class SadTorravo {
    static public String[] torravo = {
        "(╥﹏╥)",
        "(ಥ﹏ಥ)",
        "(T_T)",
        "(；へ：)",
        "(｡•́︿•̀｡)",
        "(´；ω；`)",
        "(っ˘̩╭╮˘̩)っ",
        "(._.)",
        "(ノ_<。)",
        "(◞‸◟)",
        "( ͡° ʖ̯ ͡°)",
        "(ᗒᗣᗕ)"
    };
}
