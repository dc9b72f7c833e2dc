/*
 * Holds the Scared category's twelve faces; the tests expect the first one on its card.
 */
package com.torravo.torravo.art;

public class ScaredTorravo {
    static public String[] torravo = {
        "(ʘᗩʘ')",
        "(⊙_⊙)",
        "Σ(°△°|||)",
        "(ﾟДﾟ;)",
        "(;ﾟ□ﾟ)",
        "(((ﾟДﾟ;)))",
        "(ノ°□°)ノ",
        "(＃＞＜)",
        "(ó﹏ò｡)",
        "(°ロ°) !",
        "(⊙﹏⊙)",
        "┌(° ～°)┘"
    };
}
