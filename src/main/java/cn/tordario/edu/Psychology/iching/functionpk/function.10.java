package cn.tordario.edu.Psychology.iching.functionpk;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.CTGCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

public class function {
    public int dzqjzz(int d1,int d2,String[] ti,String d,String tg[],String dz[]){
        TGCDZMAP tgcdzmap=new TGCDZMAP();
        WXSKGX wxskgx=new WXSKGX();
        double dzqjfz[]=new double[ti.length];
        CTGCDZMAP ctgcdzmap = new CTGCDZMAP();

        // Score each branch by how its hidden stems match the given element
        for (int m=0;m<ti.length;m++){
            // A later list entry holding ti[m] also overwrites an earlier entry's score.
            for(int n=0;n<ctgcdzmap.ctglist.size();n++){
                if (ctgcdzmap.ctglist.get(n).get(ti[m])!=null){
                    String[] tgj=ctgcdzmap.ctglist.get(n).get(ti[m]);
                    switch (tgj.length){
                        case 1:
                            if (tgcdzmap.tgmap.get(tgj[0]).equals(d)){
                                dzqjfz[m]=100.0;
                            }
                            break;
                        case 2:
                            // When several stems match, the later assignment overwrites the
                            // earlier. For example, stems [x,y] both giving d score 30, not 70.
                            if (tgcdzmap.tgmap.get(tgj[0]).equals(d)){
                                dzqjfz[m]=70.0;
                            }
                            if (tgcdzmap.tgmap.get(tgj[1]).equals(d)){
                                dzqjfz[m]=30.0;
                            }
                            break;

                        case 3:
                            if (tgcdzmap.tgmap.get(tgj[0]).equals(d)){
                                dzqjfz[m]=60.0;
                            }
                            if (tgcdzmap.tgmap.get(tgj[1]).equals(d)){
                                dzqjfz[m]=30.0;
                            }
                            if (tgcdzmap.tgmap.get(tgj[2]).equals(d)){
                                dzqjfz[m]=10.0;
                            }
                            break;
                    }
                }
            }
        }

        // dz and tg need at least ti.length entries. Other skgx_ results leave the score
        // unchanged, e.g. result 3 turns 100 into 50.
        for (int m=0;m<dzqjfz.length;m++){
            if (dz[m].equals(d)){
                switch (wxskgx.skgx_(tg[m], dz[m])){
                    case 1:
                        dzqjfz[m]*=1;
                        break;
                    case 2:
                        dzqjfz[m]*=0.75;
                        break;
                    case 3:
                        dzqjfz[m]*=0.5;
                        break;
                    case 4:
                        dzqjfz[m]*=0.75;
                        break;

                }
            }

        }

        // d1 and d2 must index into ti.
        return jzz(d1,d2,dzqjfz);
    }



    public int jzz(int d1,int d2,double []dd){
        if (dd[d1]>dd[d2]){
            return d1;
        }else if (dd[d1]<dd[d2]){
            return d2;
        }else{
            //获取D2的点数

            double sum2=0,sum1=0;
            // On a tie, each side is scored by the run of nonzero scores around its index. The run
            // stops at the first 0.0, which is any branch that matched nothing. The start index is
            // added by both loops, on both sides.
            for(int s=d2;s>=0;s--){
                if(dd[s]!=0){
                    sum2+=dd[s];
                }else{break;}
            }

            for(int s=d2;s<dd.length;s++){
                if(dd[s]!=0){
                    sum2+=dd[s];
                }else{break;}
            }
            for(int s=d1;s>=0;s--){
                if(dd[s]!=0){
                    sum1+=dd[s];
                }else{break;}
            }

            for(int s=d1;s<dd.length;s++){
                if(dd[s]!=0){
                    sum1+=dd[s];
                }else{break;}
            }

            if(sum1>sum2){
                return d1;
            }else if(sum2>sum1){
                return d2;
            }else{
                return d1;
            }
        }


    }
}
