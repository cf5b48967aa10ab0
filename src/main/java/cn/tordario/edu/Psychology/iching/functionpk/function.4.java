package cn.tordario.edu.Psychology.iching.functionpk;

import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

public class function {
    public String ys_1 = "";
    int countX = 0;
    /**
     * Static, so shared by every instance. Indexes 0..3 are read with equals throughout, so each
     * slot must be non-null before step_6, step_7 or step_2_2_6 compare them.
     */
    public static String[] dzwx = new String[4];
    public static String[] tgwx = new String[4];
    public IchingBase b;
    /**
     * Static and used by step_6 without a null check. It must be assigned before any instance runs
     * step_6.
     */
    static DZCDZMAP dzmap;
    static TGCDZMAP tgmap;
    public WXSKGX wxsk;

    /**
     * Counts how many of the four tgwx slots equal the gxskt results for codes 5, 2 or 1 of
     * szwxSame. A slot counts once even if it matches several. notsame must be 0..3 and
     * dzwx[notsame] non-null, or the index or equals call fails. wxsk must be set.
     */
    void step_2_2_6(String szwxSame, int notsame) {
        String zw = wxsk.gxskt(szwxSame, 5);
        String sw = wxsk.gxskt(szwxSame, 2);
        String ws = wxsk.gxskt(szwxSame, 1);
        String wk = wxsk.gxskt(szwxSame, 3);
        String kw = wxsk.gxskt(szwxSame, 4);

        int xtcount = 0;
        for (int i = 0; i < 4; i++) {
            if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                xtcount++;
            }
        }
        // Checked before the plain count of 3, so three or four matches together with
        // dzwx[notsame] equal to ws or sw go to step_1_1 first.
        if (xtcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw))) {
            step_1_1(szwxSame);
            return;
        }
        // countX of 2 selects step_2_3_2. Every other value selects step_2_3, and the same split
        // repeats for counts 0, 1 and 2 below.
        if (xtcount == 3) {
            if (this.countX == 2) {
                step_2_3_2(szwxSame, notsame);
            } else {
                step_2_3(szwxSame, notsame);
            }
            return;
        }

        // A count of 4 leads to step_1_1 only when dzwx[notsame] matches wk or kw (codes 3 and 4).
        // Otherwise it falls to the switch.
        if (xtcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
            step_1_1(szwxSame);
            return;
        } else if (xtcount == 1 || xtcount == 0) {
            if (this.countX == 2) {
                step_2_3_2(szwxSame, notsame);
            } else {
                step_2_3(szwxSame, notsame);
            }
            return;
        }

        if (xtcount == 2) {
            if (this.countX == 2) {
                step_2_3_2(szwxSame, notsame);
            } else {
                step_2_3(szwxSame, notsame);
            }
            return;
        }

        // With xtcount limited to 0..4, this switch is reached only when all four tgwx slots
        // matched and dzwx[notsame] equals neither wk nor kw. Every other count has already
        // returned above.
        switch (countX) {
            case 2:
                step_3();
                break;
            case 3:
                step_4();
                break;
            case 4:
                step_5();
                break;
            case 5:
                step_6();
                break;
            case 6:
                step_7();
                break;
            default:
                break;
        }


    }

    /**
     * Kept on the instance, so its value carries between step_6 calls and is printed each time it
     * is incremented. A branch into step_2_2 is taken only when it has reached 2; otherwise it
     * goes back to 0 and the next pair is tried.
     */
    int xx = 0;

    /**
     * Tries the adjacent pairs of b.mz[1] (0-1, 1-2, 2-3) in order. dzbsh returns the string
     * "NULL" for no result, compared by value, so it must not return a null reference. Slots
     * written by a pair stay written when the method moves on. If no pair settles the result,
     * step_7 runs.
     */
    public void step_6() {
        wxcsh();

        String dzbshwx = dzmap.dzbsh(b.mz[1][0], b.mz[1][1]);
        if (!dzbshwx.equals("NULL")) {
            dzwx[0] = dzbshwx;
            dzwx[1] = dzbshwx;
            // A third equal neighbour extends the match to slot 2. Slot 3 then either matches too
            // or is checked through isSame4.
            if (b.mz[1][1].equals(b.mz[1][2])) {
                dzwx[2] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                } else if (b.mz[1][2].equals(b.mz[1][3])) {
                    dzwx[3] = dzbshwx;
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else {
                    xx++;
                    System.out.println(xx);
                    if(xx >= 2){
                        step_2_2_6(dzbshwx,3);
                        return;
                    }else{
                        xx = 0;
                    }

                }
            }
        }

        dzbshwx = dzmap.dzbsh(b.mz[1][1], b.mz[1][2]);
        if (!dzbshwx.equals("NULL")) {
            dzwx[1] = dzbshwx;
            dzwx[2] = dzbshwx;
            if (b.mz[1][1].equals(b.mz[1][0])) {
                dzwx[0] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                } else if (b.mz[1][2].equals(b.mz[1][3])) {
                    dzwx[3] = dzbshwx;
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else {
                    xx++;
                    System.out.println(xx);
                    if(xx >= 2){
                        step_2_2(dzbshwx, 3);
                        return;
                    }else{
                        xx = 0;
                    }

                }
            } else if (b.mz[1][2].equals(b.mz[1][3])) {
                dzwx[3] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                } else {
                    step_1_1(dzbshwx);
                    if (b.mz[1][1].equals(b.mz[1][0])) {
                        dzwx[0] = dzbshwx;
                        ys_1 = dzbshwx;
                        step_1_1(ys_1);
                        return;
                    }else {
                        xx++;
                        System.out.println(xx);
                        if(xx >= 2){
                            step_2_2(dzbshwx, 3);
                            return;
                        }else{
                            xx = 0;
                        }

                    }
                }

            }
        }

        dzbshwx = dzmap.dzbsh(b.mz[1][2], b.mz[1][3]);
        if (!dzbshwx.equals("NULL")) {
            dzwx[2] = dzbshwx;
            dzwx[3] = dzbshwx;
            if (b.mz[1][2].equals(b.mz[1][1])) {
                dzwx[1] = dzbshwx;
                if (isSame4()) {
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else if (b.mz[1][1].equals(b.mz[1][0])) {
                    dzwx[0] = dzbshwx;
                    ys_1 = dzbshwx;
                    step_1_1(ys_1);
                    return;
                }else {
                    xx++;
                    System.out.println(xx);
                    if(xx >= 2){
                        step_2_2(dzbshwx, 3);
                        return;
                    }else{
                        xx = 0;
                    }

                }
            }
            // This reads dzwx[0] and dzwx[1] as left by the earlier pair checks in this call. If
            // both already hold the value from pair 2-3, all four slots agree and the result is
            // taken.
            if (dzbshwx.equals(dzwx[1]) && dzbshwx.equals(dzwx[0])) {
                ys_1 = dzbshwx;
                step_1_1(ys_1);
                return;
            }
        }

        step_7();
    }

    /**
     * Tries the six pairs of b.mz[0] in the order 0-1, 0-2, 0-3, 1-2, 1-3, 2-3. A pair counts only
     * when tgmap.wh returns something other than "NULL" and that value equals yzwx. The first pair
     * that decides returns. If none decides, step_8 runs at the end.
     */
    public void step_7() {
        // Becomes 1 once a matched pair has written tgwx[2] in the 0-1, 1-2, 1-3 or 2-3 checks,
        // and stays 1 for later pairs. Where it is tested, wxcsh runs before step_8 only while it
        // is still 0.
        int isrghh = 0;

        wxcsh();
        // Read after wxcsh, so it holds whatever dzwx[1] contains after that call. It is fixed for
        // the whole method even though later branches call wxcsh again.
        String yzwx = dzwx[1];
        WXSKGX wxskgx = new WXSKGX();
        // wh returns the string "NULL" for no result. tgmap is static and must be assigned before
        // step_7 runs.
        String tgwhwx = tgmap.wh(b.mz[0][0], b.mz[0][1]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[0] = tgwhwx;
                tgwx[1] = tgwhwx;
                // A third slot joins the match when its value equals either member of the pair,
                // for example slot 2 equal to slot 0 or to slot 1.
                if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][1].equals(b.mz[0][2])) {
                    isrghh = 1;
                    tgwx[2] = tgwhwx;
                }
                if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][1].equals(b.mz[0][3])) {
                    tgwx[3] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                // Slots this pair did not fill keep their earlier values, so the test also matches
                // tgwx entries left by wxcsh or by a previous pair.
                if ((kw.equals(tgwx[2]) || wk.equals(tgwx[2])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    if(isrghh == 0){
                        wxcsh();
                    }
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[2]) || wk.equals(tgwx[2])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    } else {
                        // skgx always compares tgwx[2] with dzwx[2], whichever pair matched, and
                        // only the first element of the returned array is used. Codes 1 and 3
                        // accept tgwhwx as the result. Any other code falls through to the next
                        // pair.
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    // Counts the dzwx slots equal to wk or kw. With two or more it goes to step_8.
                    // With at most one it ends only if skgx gives 1 or 3.
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }

        tgwhwx = tgmap.wh(b.mz[0][0], b.mz[0][2]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[0] = tgwhwx;
                tgwx[2] = tgwhwx;
                if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][2].equals(b.mz[0][1])) {
                    tgwx[1] = tgwhwx;
                }
                if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                    tgwx[3] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[1]) || wk.equals(tgwx[1])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    wxcsh();
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[1]) || wk.equals(tgwx[1])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }
        tgwhwx = tgmap.wh(b.mz[0][0], b.mz[0][3]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[0] = tgwhwx;
                tgwx[3] = tgwhwx;
                if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                    tgwx[1] = tgwhwx;
                }
                if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                    tgwx[2] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[1]) || wk.equals(tgwx[1])) && (kw.equals(tgwx[2]) || wk.equals(tgwx[2]))) {
                    step_8();
                    return;
                } else if (kw.equals(tgwx[2]) || wk.equals(tgwx[2]) || kw.equals(tgwx[1]) || wk.equals(tgwx[1])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }

        tgwhwx = tgmap.wh(b.mz[0][1], b.mz[0][2]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                isrghh = 1;
                tgwx[1] = tgwhwx;
                tgwx[2] = tgwhwx;
                if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][2].equals(b.mz[0][0])) {
                    tgwx[0] = tgwhwx;
                }
                if (b.mz[0][1].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                    tgwx[3] = tgwhwx;
                }
                // This pair uses the wxsk field rather than a fresh WXSKGX, so the field must be
                // set before step_7 reaches this point.
                String kw = this.wxsk.gxskt(tgwhwx, 4);
                String wk = this.wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[0]) || wk.equals(tgwx[0])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[0]) || wk.equals(tgwx[0])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }

        tgwhwx = tgmap.wh(b.mz[0][1], b.mz[0][3]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                tgwx[1] = tgwhwx;
                tgwx[3] = tgwhwx;
                if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                    tgwx[0] = tgwhwx;
                }
                if (b.mz[0][1].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                    tgwx[2] = tgwhwx;
                    isrghh = 1;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[1]) || wk.equals(tgwx[1])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[1]) || wk.equals(tgwx[1])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        if(isrghh == 0){
                            wxcsh();
                        }

                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }
        tgwhwx = tgmap.wh(b.mz[0][2], b.mz[0][3]);
        if (!tgwhwx.equals("NULL")) {
            if (tgwhwx.equals(yzwx)) {
                isrghh = 1;
                tgwx[2] = tgwhwx;
                tgwx[3] = tgwhwx;
                if (b.mz[0][2].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                    tgwx[0] = tgwhwx;
                }
                if (b.mz[0][2].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                    tgwx[1] = tgwhwx;
                }
                WXSKGX wxsk = new WXSKGX();
                String kw = wxsk.gxskt(tgwhwx, 4);
                String wk = wxsk.gxskt(tgwhwx, 3);
                if ((kw.equals(tgwx[2]) || wk.equals(tgwx[2])) && (kw.equals(tgwx[3]) || wk.equals(tgwx[3]))) {
                    if(isrghh == 0){
                        wxcsh();
                    }

                    step_8();
                    return;
                } else if (kw.equals(tgwx[3]) || wk.equals(tgwx[3]) || kw.equals(tgwx[2]) || wk.equals(tgwx[2])) {
                    if (dzwx[0].equals(kw) || dzwx[0].equals(wk) || dzwx[1].equals(kw) || dzwx[1].equals(wk) || dzwx[2].equals(kw) || dzwx[2].equals(wk) || dzwx[3].equals(kw) || dzwx[3].equals(wk)) {
                        if(isrghh == 0){
                            wxcsh();
                        }
                        step_8();
                        return;
                    } else {
                        int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                        if (skgx == 1 || skgx == 3) {
                            ys_1 = tgwhwx;
                            step_1_1(ys_1);
                            return;
                        }
                    }
                } else {
                    int zxkcount = 0;
                    int skgx = wxskgx.skgx(tgwx[2], dzwx[2])[0];
                    for (int i = 0; i < 4; i++) {
                        if (dzwx[i].equals(wk) || dzwx[i].equals(kw)) {
                            zxkcount++;
                        }
                    }
                    if (zxkcount >= 2) {
                        if(isrghh == 0){
                            wxcsh();
                        }

                        step_8();
                        return;
                    }
                    if (zxkcount <= 1 && (skgx == 1 || skgx == 3)) {
                        ys_1 = tgwhwx;
                        step_1_1(ys_1);
                        return;
                    }
                }
            }
        }
        // Reached when no pair matched yzwx or no matched pair decided. step_8 is the default.
        step_8();

    }

}
