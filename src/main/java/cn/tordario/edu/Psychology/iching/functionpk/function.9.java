package cn.tordario.edu.Psychology.iching.functionpk;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.CTGCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.DZCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Scores how strongly one five-element value (yys) shows in a four-column chart. Stems come from
 * row 0 of mybase.mz and branches from row 1.
 */
public class function {
    static DZCDZMAP dzmap;              //地支藏天干
    static TGCDZMAP tgmap;              //天干藏地支
    /**
     * Callers must fill both arrays, four entries each, before szfz runs. szfz reads them column
     * by column alongside mybase.mz.
     */
    public String[] dzwx_y=new String[4];               //原始地支五行
    public String[] tgwx_y=new String[4];               //原始天干五行


    public  double szfz(IchingBase mybase,String yys){
        double yyssum=0;

        String[] wtg=new String[4];//四位天干
        String[] wdz=new String[4];//四位地支
        String[] wtgwx=new String[4];//四位天干五行
        String[] wdzwx=new String[4];//四位地支五行
        for (int i = 0; i < 4; i++) {
            wtg[i]=mybase.mz[0][i];
            wdz[i]=mybase.mz[1][i];
            wtgwx[i] = tgwx_y[i];
            wdzwx[i] = dzwx_y[i];                 //初始化
        }
        int ystgcount=0;   //统计天干五行中有无用神
        WXSKGX skgx=new WXSKGX();
        dzmap=new DZCDZMAP();
        tgmap=new TGCDZMAP();
        for (int i = 0; i <wtgwx.length ; i++) {
            if(yys.equals(wtgwx[i])){
                ystgcount++;
            }
        }
        // Branches on how many of the four stems carry yys. None falls back to the branches,
        // exactly one scores that stem alone, and two to four score every matching stem.
        switch (ystgcount) {
            case 0:{
                int dzix=0;
                Float[] dzxs=new Float[wdzwx.length];
                for (int i = 0; i < dzxs.length; i++) { // 初始化系数
                    dzxs[i]= (float) 0;
                }
                int dzcount=0;
                for (int i = 0; i <wdzwx.length ; i++) {
                    if(yys.equals(wdzwx[i])){
                        dzcount++;
                        switch (skgx.skgx_(wtgwx[i], wdzwx[i])) {
                            case 1 :dzxs[i] = 36f; break; //我生
                            case 2 :dzxs[i] = 27f; break; //比和
                            case 3 :dzxs[i] = 18f; break; //克我
                            case 4 :dzxs[i] = 27f; break; //我克
                            case 5 :dzxs[i] = 36f; break;
                        }
                    }
                }
                // No stem and no branch carries yys, so the score is 0.
                if(dzcount == 0){
                    return 0;
                }
                // The coefficients only pick dzix; the returned value comes from jstgfz alone.
                // When the running maximum is nonzero and ties dzxs[i], dzqjzz chooses between the
                // two columns. Otherwise the later column wins with >=, so all-zero coefficients
                // leave dzix at 3.
                Float dzxsmax=(float) 0;
                for (int i = 0; i < dzxs.length; i++) {
                    // Example: dzxs [0,27,0,27] sets dzix=1 at i=1, then the tie at i=3 goes to
                    // dzqjzz(1,3,...).
                    if(dzxsmax<=dzxs[i]&&dzxsmax!=0&&dzxs[i]!=0&&dzxsmax.floatValue()==dzxs[i].floatValue()){
                        dzix=dzqjzz(dzix,i,wdz,yys,wtgwx,wdzwx);
                        dzxsmax=dzxs[dzix];
                    }else if(dzxsmax<=dzxs[i]){
                        dzxsmax=dzxs[i];
                        dzix=i;
                    }
                }
                yyssum=jstgfz(wdz,dzix,yys,wtgwx,wdzwx);
            }break;
            case 1:{
                // 天干中只有一个用神
                int ix=0;
                for (int i = 0; i <wtgwx.length ; i++) {
                    if(yys.equals(wtgwx[i])){
                        ix=i;
                    }
                }
                // The base of 36 is scaled by the relation between this stem and the branch under
                // it. For example, case 3 gives 36*0.7 = 25.2. Cases 2 and 5 keep 36.
                Float xscs=36f;    //系数次数
                switch (skgx.skgx_(wtgwx[ix], wdzwx[ix])) {
                    case 1 : xscs *= 0.75f; break; //我生
                    case 2 : xscs = 36f; break; //比和
                    case 3 : xscs *= 0.7f; break; //克我
                    case 4 : xscs *= 0.5f; break; //我克
                    case 5 : xscs = 36f; break;
                }
                // The factor is adjusted by the relation to each neighbouring stem. Column 0 only
                // has a right neighbour and column 3 only a left one, so xs ranges from 0 (both
                // neighbours case 4) to 1.5 (both case 2). Case 5 leaves it unchanged.
                float xs=1f;
                switch (ix) {
                    case 0:
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        break;
                    case 1:
                    case 2:
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[ix - 1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[ix + 1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        break;
                    case 3:
                        switch (skgx.skgx_(wtgwx[ix], wtgwx[ix - 1])) {
                            case 1 : xs -= 0.25f; break; //我生
                            case 2 : xs += 0.25f; break; //比和
                            case 3 : xs -= 0.3f; break; //克我
                            case 4 : xs -= 0.5f; break; //我克
                        }
                        break;
                }
                // Example: column 1 with own-branch case 3 and neighbours case 2 and case 4 gives
                // 25.2*0.75 = 18.9, plus the hidden-stem score centred on column 1.
                yyssum=xscs*xs+jstgfz(wdz,ix,yys);
            }break;
            case 2:
            case 3:
            case 4:{
                // Each matching stem gets a map holding its column as a Float under "index" and
                // its weight under "xs". The column is read back by parsing the Float's text, so
                // 2.0 becomes 2.
                List<HashMap<String, Float>> ixmap=new ArrayList<HashMap<String,Float>>(); // 记录天干的系数,系数为浮点类型
                for (int i = 0; i <wtgwx.length ; i++) {
                    if(yys.equals(wtgwx[i])){
                        HashMap<String, Float> entry=new HashMap<String, Float>();
                        entry.put("index",(float) i);
                        entry.put("xs",(float) 1);
                        ixmap.add(entry);
                    }
                }
                int endix=0;
                Float endxs=(float) 0;
                for (int i = 0; i < ixmap.size(); i++) {
                    Float xscs=36f;    //系数次数
                    Float xslg=(float)0;
                    // Same scaling as the single-stem case, except case 1 sets 27 directly, which
                    // is 36*0.75.
                    switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                        wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())])) {
                        case 1 : xscs = 27f; break; //我生
                        case 2 : xscs = 36f; break; //比和
                        case 3 : xscs *= 0.7f; break; //克我
                        case 4 : xscs *= 0.5f; break; //我克
                        case 5 : xscs = 36f; break;
                    }
                    Float xs=1f;
                    switch ((int)Float.parseFloat(ixmap.get(i).get("index").toString())) {
                        case 0:
                            switch (skgx.skgx_(wtgwx[(int)Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[1])) {
                                case 1 : xs = xs - 0.25f; break; //我生
                                case 2 : xs = xs + 0.25f; break; //比和
                                case 3 : xs = xs - 0.3f; break; //克我
                                case 4 : xs = xs - 0.5f; break; //我克
                                // A neighbour in case 5 adds a bonus taken from that neighbour's
                                // own stem/branch relation. The values are 36 scaled by 0.75, 1,
                                // 0.7 and 0.5.
                                case 5 :
                                    switch (skgx.skgx_(wtgwx[1],wdzwx[1])) {
                                        case 1 : xslg = 27f; break; //我生
                                        case 2 : xslg = 36f; break; //比和
                                        // 25.199999f is 36*0.7 at float precision, matching xscs
                                        // *= 0.7f above.
                                        case 3 : xslg = 25.199999f; break; //克我
                                        case 4 : xslg = 18f; break; //我克
                                        case 5 : xslg = 36f; break;
                                    }
                                    break;
                            }
                            break;
                        case 1:
                        case 2:
                            switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[(int)Float.parseFloat(ixmap.get(i).get("index").toString() ) - 1])){
                                case 1: xs = xs - 0.25f; break; //我生
                                case 2: xs = xs + 0.25f; break; //比和
                                case 3: xs = xs - 0.3f; break; //克我
                                case 4: xs = xs - 0.5f; break; //我克
                                case 5:
                                    switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString() ) - 1],
                                            wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString() ) - 1])){
                                        case 1 : xslg = 27f; break; //我生
                                        case 2 : xslg = 36f; break; //比和
                                        case 3 : xslg = 25.199999f; break; //克我
                                        case 4 : xslg = 18f; break; //我克
                                        case 5 : xslg = 36f; break;
                                    }
                                    break;
                            }
                            switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())+1]) ){
                                case 1: xs = xs - 0.25f; break; //我生
                                case 2: xs = xs + 0.25f; break; //比和
                                case 3: xs = xs - 0.3f; break; //克我
                                case 4: xs = xs - 0.5f; break; //我克
                                case 5:
                                    switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())+1 ],
                                            wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())+1]) ){
                                        case 1 : xslg = 27f; break; //我生
                                        case 2 : xslg = 36f; break; //比和
                                        case 3 : xslg = 25.199999f; break; //克我
                                        case 4 : xslg = 18f; break; //我克
                                        case 5 : xslg = 36f; break;
                                    }
                                    break;
                            }
                            break;
                        case 3:
                            switch (skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())],
                                    wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString()) - 1])) {
                                case 1 : xs = xs - 0.25f; break; //我生
                                case 2 : xs = xs + 0.25f; break; //比和
                                case 3 : xs = xs - 0.3f; break; //克我
                                case 4 : xs = xs - 0.5f; break; //我克
                                case 5 :
                                    switch ( skgx.skgx_(wtgwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())-1],
                                                        wdzwx[(int) Float.parseFloat(ixmap.get(i).get("index").toString())-1]) ) {
                                        case 1: xslg = 27f; break; //我生
                                        case 2: xslg = 36f; break; //比和
                                        case 3: xslg = 25.199999f; break; //克我
                                        case 4: xslg = 18f; break; //我克
                                        case 5: xslg = 36f; break;
                                    }
                                    break;
                            }
                            break;
                    }
                    // The stored weight is xs*xscs+xslg. Example: column 0 with own case 2 (36),
                    // right neighbour case 5, and that neighbour's own case 3 gives 1*36+25.199999
                    // = 61.199999.
                    ixmap.get(i).put("xs", xs*xscs+xslg);
                }
                Float maxxs=(float)0;
                for (int i = 0; i <ixmap.size() ; i++) {
                    // Unlike the single-stem case, every matching stem's weight is added to the
                    // result. The maximum only chooses the column that centres the hidden-stem
                    // score.
                    endxs+=ixmap.get(i).get("xs");
                    // Ties with a nonzero maximum go to tgqjzz. Otherwise the later column wins
                    // with >=.
                    if(ixmap.get(i)!=null&&ixmap.get(i).get("xs")>=maxxs&&maxxs!=0&&ixmap.get(i).get("xs")!=0&&ixmap.get(i).get("xs").floatValue()==maxxs.floatValue()){
                            endix=tgqjzz(endix,(int) Float.parseFloat(ixmap.get(i).get("index").toString()),wdz,yys);
                            maxxs=ixmap.get(i).get("xs");
                    }else if(ixmap.get(i)!=null&&ixmap.get(i).get("xs")>=maxxs ){
                        maxxs=ixmap.get(i).get("xs");
                        endix=(int) Float.parseFloat(ixmap.get(i).get("index").toString());
                    }
                }
                yyssum=endxs+jstgfz(wdz,endix,yys);
            }break;
        }
        return yyssum;
    }
    /**
     * 计算天干所需分值
     * **/
    public  double jstgfz(String[] tgdzh,int zjznum,String yys){
        // Each branch scores by where a hidden stem of element yys sits in its list from ctglist:
        // alone 100; of two, 70/30; of three, 60/30/10. Later matches overwrite earlier ones, so
        // two matching positions keep the later score. Branches with no entry stay 0.
        TGCDZMAP tgcdz=new TGCDZMAP();
        double[] tgdzhfz=new double[tgdzh.length];
        CTGCDZMAP fzctg=new CTGCDZMAP();
        for (int i = 0; i < tgdzh.length; i++) {
            for (int j = 0; j < fzctg.ctglist.size(); j++) {
                if(fzctg.ctglist.get(j).get(tgdzh[i])!=null){
                    String[] cg=fzctg.ctglist.get(j).get(tgdzh[i]);
                    switch (cg.length) {
                        case 1:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=100;
                            }
                            break;
                        case 2:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=70;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            break;
                        case 3:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=60;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            if(tgcdz.tgmap.get(cg[2]).equals(yys)){
                                tgdzhfz[i]=10;
                            }
                            break;
                    }
                }
            }
        }

        return tgfe(tgdzhfz,zjznum);
    }
    /**
     * Same scoring as the three-argument version, with an extra step: a branch whose own element
     * is yys is scaled by its relation to the stem above it.
     */
    public  double jstgfz(String[] tgdzh,int zjznum,String yys,String[] wtgwx,String[] wdzwx){
        TGCDZMAP tgcdz=new TGCDZMAP();
        WXSKGX wxskgx=new WXSKGX();
        double[] tgdzhfz=new double[tgdzh.length];
        CTGCDZMAP fzctg=new CTGCDZMAP();
        for (int i = 0; i < tgdzh.length; i++) {
            for (int j = 0; j < fzctg.ctglist.size(); j++) {
                if(fzctg.ctglist.get(j).get(tgdzh[i])!=null){
                    String[] cg=fzctg.ctglist.get(j).get(tgdzh[i]);
                    switch (cg.length) {
                        case 1:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=100;
                            }
                            break;
                        case 2:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=70;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            break;
                        case 3:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=60;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            if(tgcdz.tgmap.get(cg[2]).equals(yys)){
                                tgdzhfz[i]=10;
                            }
                            break;
                    }
                }
            }
        }
        // Example: a 70 score under relation case 2 becomes 52.5. Case 5 or any other result
        // leaves the score unchanged.
        for (int i = 0; i < tgdzhfz.length; i++) {
            if(wdzwx[i].equals(yys)){
                switch (wxskgx.skgx_(wtgwx[i], wdzwx[i])) {
                    case 1: tgdzhfz[i] *= 1.0; break; //我生
                    case 2: tgdzhfz[i] *= 0.75; break; //比和
                    case 3: tgdzhfz[i] *= 0.50; break; //克我
                    case 4: tgdzhfz[i] *= 0.75; break; //我克
                }
            }
        }
        return tgfe(tgdzhfz,zjznum);
    }
    /**
     * 计算天干的分值
     * **/
    public static double tgfe(double[] tglist,int index){
        // Sums the column scores around index. The score at index counts in full. Any other
        // nonzero score is weighted by r-l: l is the last nonzero column of the run starting at i,
        // and r is the first nonzero column of the run reaching index. A run of nonzero columns
        // that reaches index gives r-l=0 and full weight.
        double sum=0;
        for (int i = 0; i < tglist.length; i++) {
            if(tglist[i]!=0){
                if(i==index){
                    sum+=tglist[index];
                }else if(i<index){
                    int l = i;
                    int r = index;
                    // Example: [60,30,0,0] with index 1 gives l=1 and r=1, so 60 counts fully and
                    // the sum is 90.
                    for (int j = i; j <=index; j++) {
                        if(tglist[j]!=0){
                            l=j;
                        }else{
                            if(j==0){
                                l=0;
                            }else{
                                l=j-1;
                            }
                            break;
                        }
                    }
                    // Example: [100,0,0,70] with index 3 gives l=0 and r=3, so 100 counts at 0.6
                    // and the sum is 60+70 = 130.
                    for (int j = index; j >l; j--) {
                        if(tglist[j]!=0){
                            r=j;
                        }else{
                            // A zero at index itself stops r at index. This gives r-l=1 and weight
                            // 0.9 when l is the column just before it.
                            if(j==tglist.length-1){
                                r=tglist.length-1;
                            }else if(j==index){
                                r=index;
                            }else{
                                r=j+1;
                            }
                            break;
                        }
                    }
                    switch (r-l) {
                        case 0: sum+=tglist[i]*1.0f;break;
                        case 1: sum+=tglist[i]*0.9;break;
                        case 2: sum+=tglist[i]*0.75f;break;
                        case 3: sum+=tglist[i]*0.6f;break;
                        case 4: sum+=tglist[i]*0.45;break;
                    }
                }else if(i>index){
                    int l = index;
                    int r = i;
                    for (int j = index; j <=i; j++) {
                        if(tglist[j]!=0){
                            l=j;
                        }else{
                            if(j==0){
                                l=0;
                            }else if(j==index){
                                l=index;
                            }else{
                                l=j-1;
                            }
                            break;
                        }
                    }
                    for (int j = i; j >l; j--) {
                        if(tglist[j]!=0){
                            r=j;
                        }else{
                            if(j==tglist.length-1){
                                r=tglist.length-1;
                            }else if(j==index){
                                r=index;
                            }else{
                                r=j+1;
                            }
                            break;
                        }
                    }
                    switch (r-l) {
                        case 0: sum+=tglist[i]*1;break;
                        case 1: sum+=tglist[i]*0.9;break;
                        case 2: sum+=tglist[i]*0.75;break;
                        case 3: sum+=tglist[i]*0.6;break;
                        case 4: sum+=tglist[i]*0.45;break;
                    }
                }
            }
        }
        return sum;
    }
    /**
     * 判断七间的大小
     * **/
    public  int tgqjzz(int index1,int index2,String[] tgdzh,String yys){
        // Builds the same unscaled hidden-stem scores as the three-argument jstgfz, so jzz
        // compares index1 and index2 on that scale.
        TGCDZMAP tgcdz=new TGCDZMAP();
        double[] tgdzhfz=new double[tgdzh.length];
        CTGCDZMAP fzctg=new CTGCDZMAP();
        for (int i = 0; i < tgdzh.length; i++) {
            for (int j = 0; j < fzctg.ctglist.size(); j++) {
                if(fzctg.ctglist.get(j).get(tgdzh[i])!=null){
                    String[] cg=fzctg.ctglist.get(j).get(tgdzh[i]);
                    switch (cg.length) {
                        case 1:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=100;
                            }
                        break;case 2:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=70;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                        break;case 3:
                            if(tgcdz.tgmap.get(cg[0]).equals(yys)){
                                tgdzhfz[i]=60;
                            }
                            if(tgcdz.tgmap.get(cg[1]).equals(yys)){
                                tgdzhfz[i]=30;
                            }
                            if(tgcdz.tgmap.get(cg[2]).equals(yys)){
                                tgdzhfz[i]=10;
                            }
                        break;
                    }
                }
            }
        }
        return jzz(index1,index2,tgdzhfz);
    }

}
