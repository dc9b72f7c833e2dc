/*
 * Holds a fixed list of angry text emoticons as a shared static array for other code to read by
 * index.
 */
package com.torravo.torravo.art;

public class AngerTorravo {
    /**
     * The array has 24 entries, so valid indexes run from 0 to 23; it is not final, so other code
     * can reassign it.
     */
    static public String[] torravo = {
        "(ง'̀-'́)ง",
        "(╯°□°）╯︵┻━┻",
        "\\(｀皿´)╯",
        "(ノಠ益ಠ)ノ",
        "ლ(ಠ益ಠლ)",
        "(⋟﹏⋞)",
        "(#｀ε´)",
        "(⋋▂⋌)",
        "ψ(｀∇´)ψ",
        "＼(｀0´)／",
        "(•̀o•́)ง",
        "(ಠ_ಠ)┌∩┐",
        "╭∩╮(\u039f_\u039f)╭∩╮",
        "凸(¬‿¬)",
        "凸(¬‿¬)凸",
        "┌∩┐(⋟﹏⋞)┌∩┐",
        "︵ヽ(`▭´)ﾉ︵\ufeff",
        "(ﾉ °益°)ﾉ 彡 ┻━┻",
        "(○｀д´)ﾉｼ Σ(っﾟДﾟ)っ",
        "( ≖.≖)",
        "(≖_≖ )",
        "(◣◢)┌∩┐",
        "щ（ﾟДﾟщ）",
        "ಠ︵ಠ凸"
    };
}
