package cn.tordario.edu.Psychology.iching.functionpk;

import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.CTGCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;
import java.util.Map;

/**
 * Scoring state for one chart. tgwx and dzwx are static, so every instance shares them. All four
 * slots of both must be filled before step_8. They are indexed 0 year, 1 month, 2 day and 3 hour,
 * as the comments in step_8 use them.
 */
public class function {

    /**
     * Holds the total X of the last step_8 run and stays 0 until then.
     */
    public double fz = 0;

    public static String[] tgwx = new String[4];//天干

    public static String[] dzwx = new String[4];//地支

    /**
     * Must be set before step_8. b.mz[1][0] to b.mz[1][3] are the keys looked up in the CTGCDZMAP
     * maps.
     */
    public IchingBase b;

    //按日干与各柱干支五行的生克关系及藏干计分，结果存入fz并交给step_9
    public void step_8() {
        // Adds A (relation scores of tgwx[2] against the other pillars) and E (hidden-stem scores)
        // into X. Any code from skgx_ outside the handled cases leaves that score at 0 rather than
        // failing. Example: B = 45, C = 11.25, D = -13.5 and F = -22.5 give A = 45 + 11.25 - 13.5
        // - 22.5 * 0.6 = 29.25.
        double B = 0, C = 0, D = 0, A = 0, F = 0;

        WXSKGX wxskgx = new WXSKGX();
        // B comes from skgx_ on tgwx[2] and dzwx[2]. C, D and F scale it in their cases 1 to 4, so
        // it must be computed first.
        int wxgx = wxskgx.skgx_(tgwx[2], dzwx[2]);
        switch (wxgx) {
            case 1:
                // This is 25.2 up to floating-point rounding, the same weight as 100 * 0.252 in
                // the C, D and F tables.
                B = 25.200000000000003;
                break;
            case 2:
                B = 100 * 0.45;
                break;
            case 3:
                B = 25.200000000000003;
                break;
            case 4:
                B = 100 * 0.18;
                break;
            case 5:
            {
                //在CTGCDZMAP的list里找到该地支，取其藏干个数
                int zcgcount = 0;
                CTGCDZMAP ctgcdzmap = new CTGCDZMAP();
                Map<String, String[]> listlength = null;
                String[] m;
                // The scan does not stop at a hit, so the last map holding the key sets the count.
                // If no map holds it, the count stays 0 and so does B.
                for (int i = 0; i < ctgcdzmap.ctglist.size(); i++) {
                    listlength = ctgcdzmap.ctglist.get(i);
                    m = listlength.get(b.mz[1][2]);
                    if (m != null) {
                        zcgcount = ctgcdzmap.ctglist.get(i).get(b.mz[1][2]).length;
                    }
                }
                // Only counts of 1 to 3 are scored; any other count leaves B at 0.
                switch (zcgcount) {
                    case 1:
                        B = 100 * 0.86;
                        break;
                    case 2:
                        B = 100 * 0.71;
                        break;
                    case 3:
                        B = 100 * 0.66;
                        break;
                }
                break;
            }
        }
        System.out.println();
        System.out.println("B===" + B);

        // Cases 1 to 4 scale B: case 1 gives -25%, case 2 gives +25%, case 3 gives -30% and case 4
        // gives -50%. With B = 45, case 4 gives C = -22.5. Only case 5 switches to a fixed score
        // taken from tgwx[2] against dzwx[1].
        int yrgskgx = wxskgx.skgx_(tgwx[2], tgwx[1]);
        switch (yrgskgx) {
            case 1:
                C = -B * 0.25;
                break;
            case 2:
                C = B * 0.25;
                break;
            case 3:
                C = -B * 0.3;
                break;
            case 4:
                C = -B * 0.5;
                break;
            case 5:
            {
                int rzskgx = wxskgx.skgx_(tgwx[2], dzwx[1]);
                switch (rzskgx) {
                    case 1:
                        C = 100 * 0.252;
                        break;
                    case 2:
                        C = 100 * 0.36;
                        break;
                    case 3:
                        C = 100 * 0.252;
                        break;
                    case 4:
                        C = 100 * 0.18;
                        break;
                    case 5:
                        C = 100 * 0.36;
                        break;
                }
            }
            break;
        }
        System.out.println("C===" + C);

        int rsgskgx = wxskgx.skgx_(tgwx[2], tgwx[3]);
        switch (rsgskgx) {
            case 1:
                D = -B * 0.25;
                break;
            case 2:
                D = B * 0.25;
                break;
            case 3:
                D = -B * 0.3;
                break;
            case 4:
                D = -B * 0.5;
                break;
            case 5:
            {
                //在这里用天干对地支
                int szskgx = wxskgx.skgx_(tgwx[3], dzwx[3]);
                switch (szskgx) {
                    case 1:
                        D = 100 * 0.252;
                        break;
                    case 2:
                        D = 100 * 0.36;
                        break;
                    case 3:
                        D = 100 * 0.252;
                        break;
                    case 4:
                        D = 100 * 0.18;
                        break;
                    case 5:
                        D = 100 * 0.36;
                        break;
                }
            }
            break;
        }
        System.out.println("D===" + D);

        int rngskgx = wxskgx.skgx_(tgwx[2], tgwx[0]);
        switch (rngskgx) {
            case 1:
                F = -B * 0.25;
                break;
            case 2:
                F = B * 0.25;
                break;
            case 3:
                F = -B * 0.3;
                break;
            case 4:
                F = -B * 0.5;
                break;
            case 5:
            {
                //在这里用天干对地支
                int nzskgx = wxskgx.skgx_(tgwx[0], dzwx[0]);
                switch (nzskgx) {
                    case 1:
                        F = 100 * 0.252;
                        break;
                    case 2:
                        F = 100 * 0.36;
                        break;
                    case 3:
                        F = 100 * 0.252;
                        break;
                    case 4:
                        F = 100 * 0.18;
                        break;
                    case 5:
                        F = 100 * 0.36;
                        break;
                }
            }
            break;
        }
        System.out.println("F===" + F);

        // The year term F counts at 60%, and the others count in full.
        A = B + C + D + F * 0.6;
        System.out.println(A + "|||A");

        //取年、月、日、时支的藏干
        CTGCDZMAP ctgcdzmap = new CTGCDZMAP();
        String[] scg = null, rcg = null, ycg = null, ncg = null;
        double E_scg = 0, E_rcg = 0, E_ycg = 0, E_ncg = 0, E = 0;
        TGCDZMAP tgcdzmap = new TGCDZMAP();
        // As in the count above, every map is checked and the last hit wins. A key absent from all
        // maps leaves its array null, which the scoring below treats as a score of 0.
        for (int i = 0; i < ctgcdzmap.ctglist.size(); i++) {
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][3]) != null) {
                scg = ctgcdzmap.ctglist.get(i).get(b.mz[1][3]);
            }
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][2]) != null) {
                rcg = ctgcdzmap.ctglist.get(i).get(b.mz[1][2]);
            }
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][1]) != null) {
                ycg = ctgcdzmap.ctglist.get(i).get(b.mz[1][1]);
            }
            if (ctgcdzmap.ctglist.get(i).get(b.mz[1][0]) != null) {
                ncg = ctgcdzmap.ctglist.get(i).get(b.mz[1][0]);
            }
        }
        //日支藏干长度不为0的情况下
        if (rcg != null && rcg.length > 0) {
            // Each hidden stem whose value in tglist equals tgwx[2] adds a weight by its position.
            // One stem gives 100; two give 70 and 30; three give 60, 30 and 10. Arrays longer than
            // 3 add nothing. Example: two stems, both matching, give 70 + 30 = 100.
            for (int i = 0; i < rcg.length; i++) {
                // tglist must hold at least ten maps, or get(j) throws.
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(rcg[i])!=null){//取得日支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(rcg[i]))) {
                            switch (rcg.length) {
                                case 1:
                                    switch (i + 1) {
                                        case 1:
                                            // This adds rather than assigns. A stem found with a
                                            // matching value in more than one of the ten maps adds
                                            // its weight once per map.
                                            E_rcg = E_rcg + 100;
                                            break;
                                    }
                                    break;
                                case 2:
                                    switch (i + 1) {
                                        case 1:
                                            E_rcg = E_rcg + 100 * 0.7;
                                            break;
                                        case 2:
                                            E_rcg = E_rcg + 100 * 0.3;
                                            break;
                                    }
                                    break;
                                case 3:
                                    switch (i + 1) {
                                        case 1:
                                            E_rcg = E_rcg + 100 * 0.6;
                                            break;
                                        case 2:
                                            E_rcg = E_rcg + 100 * 0.3;
                                            break;
                                        case 3:
                                            E_rcg = E_rcg + 100 * 0.1;
                                            break;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        } else {//为空的情况
            E_rcg = 0;
        }
        System.out.println("E1===" + E_rcg);

        //与天干同五行的为（月支的藏干得分）
        if (ycg != null && ycg.length > 0) {
            for (int i = 0; i < ycg.length; i++) {//月支藏干的数组
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(ycg[i])!=null){//取得月支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(ycg[i]))) {//天干同五行的为（顺序）
                            int ycggx = wxskgx.skgx_(tgwx[1], tgcdzmap.tglist.get(j).get(ycg[i]));//以月干为主体
                            // The position weights are the same as for the day branch, but halved
                            // when skgx_ with tgwx[1] as subject returns 3. Example: three stems
                            // with the first matching gives 60 * 0.5 = 30.
                            if (ycggx == 3){
                                switch (ycg.length){
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                // These assign rather than add, so only the last
                                                // matching stem counts, unlike E_rcg.
                                                E_ycg = 100 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.7 * 0.5;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.6 * 0.5;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3 * 0.5;
                                                break;
                                            case 3:
                                                E_ycg = 100 * 0.1 * 0.5;
                                                break;
                                        }
                                        break;
                                }
                            }else {
                                switch (ycg.length) {
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.7;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ycg = 100 * 0.6;
                                                break;
                                            case 2:
                                                E_ycg = 100 * 0.3;
                                                break;
                                            case 3:
                                                E_ycg = 100 * 0.1;
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        } else {//为空的情况
            E_ycg = 0;
        }
        System.out.println("E2===" + E_ycg);

        if (ncg != null && ncg.length > 0) {
            for (int i = 0; i < ncg.length; i++) {//年支藏干的数组
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(ncg[i])!=null){//取得年支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(ncg[i]))) {//天干同五行的为（顺序）
                            // This uses the same rule as the month branch, with tgwx[0] as the
                            // subject of skgx_.
                            int ncggx = wxskgx.skgx_(tgwx[0], tgcdzmap.tglist.get(j).get(ncg[i]));//以年天干为主体
                            if (ncggx == 3){
                                switch (ncg.length){
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.7 * 0.5;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.6 * 0.5;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3 * 0.5;
                                                break;
                                            case 3:
                                                E_ncg = 100 * 0.1 * 0.5;
                                                break;
                                        }
                                        break;
                                }
                            }else {
                                switch (ncg.length) {
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.7;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_ncg = 100 * 0.6;
                                                break;
                                            case 2:
                                                E_ncg = 100 * 0.3;
                                                break;
                                            case 3:
                                                E_ncg = 100 * 0.1;
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }

            }
        } else {//为空的情况
            E_ncg = 0;
        }
        System.out.println("E3===" + E_ncg);

        //与天干同五行的为（時支的藏干得分）
        if (scg != null && scg.length > 0) {
            for (int i = 0; i < scg.length; i++) {//時支的藏干数组
                for (int j = 0; j < 10; j++) {//再遍历十天干
                    if (tgcdzmap.tglist.get(j).get(scg[i])!=null){//取得時支藏干
                        if (tgwx[2].equals(tgcdzmap.tglist.get(j).get(scg[i]))) {//天干同五行的为（顺序）
                            // This uses the same rule, with tgwx[3] as the subject of skgx_.
                            int scggx = wxskgx.skgx_(tgwx[3], tgcdzmap.tglist.get(j).get(scg[i]));//以時天干为主体
                            if (scggx == 3){
                                switch (scg.length){
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.7 * 0.5;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3 * 0.5;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.6 * 0.5;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3 * 0.5;
                                                break;
                                            case 3:
                                                E_scg = 100 * 0.1 * 0.5;
                                                break;
                                        }
                                        break;
                                }
                            }else {
                                switch (scg.length) {
                                    case 1:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.7;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (i + 1) {
                                            case 1:
                                                E_scg = 100 * 0.6;
                                                break;
                                            case 2:
                                                E_scg = 100 * 0.3;
                                                break;
                                            case 3:
                                                E_scg = 100 * 0.1;
                                                break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        } else {//为空的情况
            E_scg = 0;
        }
        System.out.println("E4===" + E_scg);
        // The weights depend on which of E_rcg and E_ycg is zero. If both are zero, year counts at
        // 0.6 and hour at 0.9. If only E_rcg is zero, month, year and hour all count at 0.9. If
        // only E_ycg is zero, year counts at 0.6 and the others in full. If neither is zero, all
        // count in full. Example: E_rcg = 70, E_ycg = 0, E_ncg = 50 and E_scg = 30 give 70 + 30 +
        // 30 = 130.
        if (E_rcg == 0){
            if (E_ycg == 0){
                E = E_rcg + E_ycg + E_ncg * 0.6 + E_scg * 0.9;
            }else {
                E = E_rcg + E_ycg * 0.9 + E_ncg * 0.9 + E_scg * 0.9;
            }
        }else {
            if (E_ycg == 0){
                E = E_rcg + E_ycg + E_ncg * 0.6 + E_scg;
            }else {
                E = E_rcg + E_ycg + E_ncg + E_scg * 1;
            }
        }
        System.out.println("E===" + E);
        double X = 0;

        X += A + E;
        System.out.println("X===" + X);
        // fz is set before step_9 runs, so it already holds this total during that call.
        fz = X;
        step_9(X);
    }

}
