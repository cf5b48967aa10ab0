package cn.tordario.edu.Psychology.iching.functionpk;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

public class function {

    public String ys_1 = "";
    /**
     * Set at the start of each step. step_2_3 reads it to know which step to continue with.
     */
    int countX = 0;     //当前所处步骤号
    /**
     * Static, so every instance shares these branch elements. The steps overwrite entries in place
     * as combinations are found.
     */
    public static String[] dzwx = new String[4];    //存储地支所取的五行
    /**
     * Static and shared like dzwx. Entries that step_2_3 does not set keep whatever they held
     * before.
     */
    public static String[] tgwx = new String[4];    //存储天干所取的五行
    public String dzwx_y[] = new String[4];     //存储原本的地支五行属性
    public IchingBase b;        //基本信息数据
    static DZCDZMAP dzmap;       //地支配地支映射
    static TGCDZMAP tgmap;      //天干配地支映射表
    public WXSKGX wxsk;

    /*
     * 步骤2-3：以原局第二个地支的五行检查天干合化，统计旺生须个数
     */
    public void step_2_3(String sameWX, int notsame) {
        // The combine check uses the original element of branch 1, taken from dzwx_y, not the
        // possibly rewritten dzwx.
        String yzwx = dzwx_y[1];
        // Five related elements are derived from sameWX with codes 1 to 5. Only the stem count and
        // the odd branch are tested against them.
        String zw = wxsk.gxskt(sameWX, 5);
        String sw = wxsk.gxskt(sameWX, 2);
        String ws = wxsk.gxskt(sameWX, 1);
        String wk = wxsk.gxskt(sameWX, 3);
        String kw = wxsk.gxskt(sameWX, 4);

        // Counts the stems whose element is zw, sw or ws. It decides whether step_1_1 ends the
        // chain.
        int xcount = 0;         //判断旺生须个数
        // The six stem pairs are tried in a fixed order: (0,1), (0,2), (0,3), (1,2), (1,3), (2,3).
        // Each block returns, so only the first pair that combines into yzwx is applied.
        if (tgmap.wh(b.mz[0][0], b.mz[0][1]) == yzwx) {
            tgwx[0] = yzwx;
            tgwx[1] = yzwx;
            // A third stem equal to either partner takes the combined element too, so repeated
            // stems are counted with the pair.
            if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][1].equals(b.mz[0][2])) {
                tgwx[2] = yzwx;
            }
            if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][1].equals(b.mz[0][3])) {
                tgwx[3] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            // Example: stems 0 and 1 combine, stem 3 repeats stem 0, and the combined element is
            // one of zw, sw or ws. Then tgwx 0, 1 and 3 count, so xcount is 3. If the odd branch
            // element is also ws or sw, step_1_1 ends the chain here.
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            // All four stems must count here, and the odd branch must instead match wk or kw.
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            // When no early finish applies, the next step is picked from countX, the step that led
            // here. Cases 3 to 6 each run the step after it.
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
            return;
        }
        if (tgmap.wh(b.mz[0][0], b.mz[0][2]) == yzwx) {
            tgwx[0] = yzwx;
            tgwx[2] = yzwx;
            if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][2].equals(b.mz[0][1])) {
                tgwx[1] = yzwx;
            }
            if (b.mz[0][0].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                tgwx[3] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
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
            return;
        }
        if (tgmap.wh(b.mz[0][0], b.mz[0][3]) == yzwx) {
            tgwx[0] = yzwx;
            tgwx[3] = yzwx;
            if (b.mz[0][0].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                tgwx[1] = yzwx;
            }
            if (b.mz[0][0].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                tgwx[2] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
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
            return;
        }
        if (tgmap.wh(b.mz[0][1], b.mz[0][2]) == yzwx) {
            tgwx[1] = yzwx;
            tgwx[2] = yzwx;
            if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][2].equals(b.mz[0][0])) {
                tgwx[0] = yzwx;
            }
            if (b.mz[0][1].equals(b.mz[0][3]) || b.mz[0][2].equals(b.mz[0][3])) {
                tgwx[3] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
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
            return;
        }
        if (tgmap.wh(b.mz[0][1], b.mz[0][3]) == yzwx) {
            tgwx[1] = yzwx;
            tgwx[3] = yzwx;
            if (b.mz[0][1].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                tgwx[0] = yzwx;
            }
            if (b.mz[0][1].equals(b.mz[0][2]) || b.mz[0][3].equals(b.mz[0][2])) {
                tgwx[2] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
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
            return;
        }
        if (tgmap.wh(b.mz[0][2], b.mz[0][3]) == yzwx) {
            tgwx[2] = yzwx;
            tgwx[3] = yzwx;
            if (b.mz[0][2].equals(b.mz[0][0]) || b.mz[0][3].equals(b.mz[0][0])) {
                tgwx[0] = yzwx;
            }
            if (b.mz[0][2].equals(b.mz[0][1]) || b.mz[0][3].equals(b.mz[0][1])) {
                tgwx[1] = yzwx;
            }
            xcount = 0;
            for (int i = 0; i < 4; i++) {
                if (zw.equals(tgwx[i]) || sw.equals(tgwx[i]) || ws.equals(tgwx[i])) {
                    xcount++;
                }
            }
            if (xcount >= 3 && (dzwx[notsame].equals(ws) || dzwx[notsame].equals(sw) || dzwx[notsame].equals(ws))) {
                step_1_1(sameWX);
                return;
            }
            if (xcount == 4 && (dzwx[notsame].equals(wk) || dzwx[notsame].equals(kw))) {
                step_1_1(sameWX);
                return;
            }
            switch (countX) {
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
            return;
        }
        switch (countX) {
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

    /*
     * 步骤2：判断地支五行是否有三个相同
     */
    public void step_2() {
        // Recorded before anything else so that step_2_3, reached through step_2_2_2, continues
        // after step 2.
        countX = 2;
        int isSame[] = isSame3();
        // Read before the branch test, so isSame[2] must be a valid index even when no three
        // elements match.
        String szwx = dzwx[isSame[2]];

        if (isSame[0] == 1) {
            // isSame[0] equal to 1 means three branch elements are the same. isSame[1] is the
            // index of the one that differs.
            int yz = isSame[1];		//yz：五行不同的那一柱的下标
            // If step_2_1 accepts the odd branch with any branch, the check moves to step_3 and
            // step_2_2_2 is skipped. The loop also tests the odd branch against itself.
            for (int i = 0; i < 4; i++) {
                if (step_2_1(dzwx[i], dzwx[yz])) {
                    step_3();
                    return;
                }
            }
            step_2_2_2(szwx, isSame[1]);
        } else {
            step_3();
        }
    }

    /*
     * 步骤3
     */
    public void step_3() {
        // Runs before countX changes and before any dzwx entry is written by this step.
        wxcsh();
        countX = 3;

        // Tries the branch triples (0,1,2), (0,1,3), (3,1,2) and (0,2,3) in turn. The first that
        // yields an element other than "NULL" rewrites dzwx and ends this step.
        String shwx = dzmap.dzsh(b.mz[1][0], b.mz[1][1], b.mz[1][2]);// 前三个地支是否三合，不是则继续
        if (shwx != "NULL") {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            // A fourth branch that repeats any member of the triple joins it.
            if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][1].equals(b.mz[1][3]) || b.mz[1][2].equals(b.mz[1][3])) {
                dzwx[3] = shwx;
            }
            // When all four branches share the element, it is kept in ys_1 and step_1_1 finishes.
            // Otherwise step_2_2 gets the element and the index of the branch left out.
            if (dzwx[3] == shwx) {	//四值（年月日时）都是相同的五行
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 3);
                return;
            }
        }

        shwx = dzmap.dzsh(b.mz[1][0], b.mz[1][1], b.mz[1][3]);
        if (shwx != "NULL") {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][1].equals(b.mz[1][2]) || b.mz[1][3].equals(b.mz[1][2])) {
                dzwx[2] = shwx;
            }
            if (dzwx[2] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 2);
                return;
            }
        }

        shwx = dzmap.dzshh(b.mz[1][3], b.mz[1][1], b.mz[1][2]);
        if (shwx != "NULL") {
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][3].equals(b.mz[1][0]) || b.mz[1][1].equals(b.mz[1][0]) || b.mz[1][2].equals(b.mz[1][0])) {
                dzwx[0] = shwx;
            }
            if (dzwx[0] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 0);
                return;
            }
        }

        shwx = dzmap.dzsh(b.mz[1][0], b.mz[1][2], b.mz[1][3]);
        if (shwx != "NULL") {
            dzwx[0] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][0].equals(b.mz[1][1]) || b.mz[1][2].equals(b.mz[1][1]) || b.mz[1][3].equals(b.mz[1][1])) {
                dzwx[1] = shwx;
            }
            if (dzwx[1] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 1);
                return;
            }
        }

        // No triple combined, so half combinations are tried next.
        step_4();
    }

    /*
     * 同3，但取半合
     */
    public void step_4() {
        wxcsh();
        countX = 4;

        String shwx = dzmap.dzshh(b.mz[1][0], b.mz[1][1], b.mz[1][2]);
        // "NULL" is the marker for no combination. Here it is tested with equals.
        if (!shwx.equals("NULL")) {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            if (b.mz[1][0].equals(b.mz[1][3]) || b.mz[1][1].equals(b.mz[1][3]) || b.mz[1][2].equals(b.mz[1][3])) {
                dzwx[3] = shwx;
            }
            if (dzwx[3] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 3);
                return;
            }
        }

        shwx = dzmap.dzshh(b.mz[1][0], b.mz[1][1], b.mz[1][3]);
        if (!shwx.equals("NULL")) {
            dzwx[0] = shwx;
            dzwx[1] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][0].equals(b.mz[1][2]) || b.mz[1][1].equals(b.mz[1][2]) || b.mz[1][3].equals(b.mz[1][2])) {
                dzwx[2] = shwx;
            }
            if (dzwx[2] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 2);
                return;
            }
        }

        shwx = dzmap.dzshh(b.mz[1][3], b.mz[1][1], b.mz[1][2]);
        if (!shwx.equals("NULL")) {
            dzwx[1] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][3].equals(b.mz[1][0]) || b.mz[1][1].equals(b.mz[1][0]) || b.mz[1][2].equals(b.mz[1][0])) {
                dzwx[0] = shwx;
            }
            if (dzwx[0] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 0);
                return;
            }
        }

        shwx = dzmap.dzshh(b.mz[1][3], b.mz[1][0], b.mz[1][2]);
        if (!shwx.equals("NULL")) {
            dzwx[0] = shwx;
            dzwx[2] = shwx;
            dzwx[3] = shwx;
            if (b.mz[1][3].equals(b.mz[1][1]) || b.mz[1][0].equals(b.mz[1][1]) || b.mz[1][2].equals(b.mz[1][1])) {
                dzwx[1] = shwx;
            }
            if (dzwx[1] == shwx) {
                ys_1 = shwx;
                step_1_1(shwx);
                return;
            } else {
                step_2_2(shwx, 1);
                return;
            }
        }

        // No half combination was found either, so the chain goes on to step_5.
        step_5();
    }

}
