package cn.tordario.edu.Psychology.iching.functionpk;
import cn.tordario.edu.Psychology.iching.basepk.IchingBase;
import cn.tordario.edu.Psychology.iching.gxpk.WXSKGX;
import cn.tordario.edu.Psychology.iching.hashmappk.CTGCDZMAP;
import cn.tordario.edu.Psychology.iching.hashmappk.TGCDZMAP;

public class function 
{
	/**
	 * Must be set before either step is called; both read b.mz[1][0] to b.mz[1][3].
	 */
	public IchingBase b;

	//计算时克泄耗后剩余
	public double []step_9_2(int index,String kxh)
	{
		double[] re={0.0,0.0,0.0,0.0};
		
		WXSKGX wxskgx=new WXSKGX();
		
		CTGCDZMAP ctgcdzmap=new CTGCDZMAP();
		
		String[] scg=null,rcg=null,ycg=null,ncg=null;
		//计算需要的值
		double E_scg=0.0,E_rcg=0.0,E_ycg=0.0,E_ncg=0.0;	
		
		TGCDZMAP tgcdzmap=new TGCDZMAP();
		// Every map in ctglist is searched, and a later map holding the same key overwrites an
		// earlier hit, so the last such map decides the array. A key found in no map leaves the
		// array null, which scores 0 below.
		for(int i=0;i<ctgcdzmap.ctglist.size();i++)
		{
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][3])!=null)
			{
				scg=ctgcdzmap.ctglist.get(i).get(b.mz[1][3]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][2])!=null)
			{
				rcg=ctgcdzmap.ctglist.get(i).get(b.mz[1][2]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][1])!=null)
			{
				ycg=ctgcdzmap.ctglist.get(i).get(b.mz[1][1]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][0])!=null){
			ncg=ctgcdzmap.ctglist.get(i).get(b.mz[1][0]);
			}
		}
		
		if(rcg!=null && rcg.length>0){
		
			for(int i=0;i<rcg.length;i++)
			{
				// Assumes tglist holds at least ten maps; fewer throws IndexOutOfBoundsException.
				// An entry that matches kxh in more than one map is scored once per matching map.
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(rcg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(rcg[i]))){
					
					// Weight depends on array length and position: one entry gives 100; two give
					// 70 and 30; three give 60, 30 and 10. Arrays longer than three score nothing.
					// Here the weights add up, e.g. a two-entry array with both entries matching
					// gives 70 + 30 = 100, and with only the second matching gives 30.
					switch(rcg.length){
						case 1: 
							switch(i+1){
								case 1: E_rcg=E_rcg+100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_rcg=E_rcg+70.0;break;	
								case 2: E_rcg=E_rcg+30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
								case 1: E_rcg=E_rcg+60.0;break;
								case 2: E_rcg=E_rcg+30.0;break;
								case 3: E_rcg=E_rcg+10.0;break;
							}
							break;				
					}			
				}
				}
				}
			}
		}
		else{
			E_rcg=0.0;
		}
		if(ycg!=null && ycg.length>0){
			for(int i=0;i<ycg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ycg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ycg[i]))){
					// ycg, ncg and scg assign rather than add, so the weight of the last matching
					// entry is kept. A three-entry array whose first and third entries match gives
					// 10, not 70.
					int ycggx=wxskgx.skgx_(tgwx[1], tgcdzmap.tglist.get(j).get(ycg[i]));
					if(ycggx==3){
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
						}
					}
				}
				
			}
		}
		else{
			E_ycg=0.0;
		}
		
		if(ncg!=null && ncg.length>0){
			for(int i=0;i<ncg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ncg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ncg[i]))){
					//计算通根值时候
					int ncggx=wxskgx.skgx_(tgwx[0], tgcdzmap.tglist.get(j).get(ncg[i]));
					if(ncggx==3){
						switch(ncg.length){
							case 1: 
								switch(i+1){
									case 1: E_ncg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ncg=70.0;break;	
									case 2: E_ncg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ncg=60.0;break;
								case 2: E_ncg=30.0;break;
								case 3: E_ncg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ncg.length){
						case 1: 
							switch(i+1){
								case 1: E_ncg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_ncg=70.0;break;	
								case 2: E_ncg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_ncg=60.0;break;
							case 2: E_ncg=30.0;break;
							case 3: E_ncg=10.0;break;
							}
							break;				
						}				
					}
					}
				}

				}
			}
		}
		else{
			E_ncg=0.0;
		}
		if(scg!=null && scg.length>0){
			for(int i=0;i<scg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(scg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(scg[i]))){
					int scggx=wxskgx.skgx_(tgwx[3], tgcdzmap.tglist.get(j).get(scg[i]));
					if(scggx==3){
						switch(scg.length){
							case 1: 
								switch(i+1){
									case 1: E_scg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_scg=70.0;break;	
									case 2: E_scg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_scg=60.0;break;
								case 2: E_scg=30.0;break;
								case 3: E_scg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(scg.length){
						case 1: 
							switch(i+1){
								case 1: E_scg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_scg=70.0;break;	
								case 2: E_scg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_scg=60.0;break;
							case 2: E_scg=30.0;break;
							case 3: E_scg=10.0;break;
							}
							break;				
						}
						}
					}
					
				}
				}
			}
		}
		else{
			E_scg=0.0;
		}
		// Result order follows b.mz[1] indexes: 0 ncg, 1 ycg, 2 rcg, 3 scg. The printout lists
		// them in a different order.
		re[0]=E_ncg;
		re[1]=E_ycg;
		re[2]=E_rcg;
		re[3]=E_scg;
		
		// index only labels this trace and does not affect the scores.
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");
		System.out.println("E_rcg="+E_rcg);	
		System.out.println("E_ycg="+E_ycg);	
		System.out.println("E_ncg="+E_ncg);
		System.out.println("E_scg="+E_scg);		
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");	
		return re;
	}
	
	/**
	 * Static, so shared by every instance. All four entries must be non-null before step_9_2_dz
	 * runs, since each is compared with kxh through equals.
	 */
	public static String[] dzwx=new String[4];
	/**
	 * Static and shared. step_9_2 reads indexes 0, 1 and 3 once an entry matches kxh; step_9_2_dz
	 * may read all four. It must be filled before either step runs.
	 */
	public static String[] tgwx=new String[4];
	/**
	 * Same scoring as step_9_2, then reduces each position whose dzwx entry equals kxh.
	 */
	public double []step_9_2_dz(int index,String kxh)
	{
		double[] re={0.0,0.0,0.0,0.0};
		
		WXSKGX wxskgx=new WXSKGX();
		
		CTGCDZMAP ctgcdzmap=new CTGCDZMAP();
		
		String[] scg=null,rcg=null,ycg=null,ncg=null;
		//计算需要的值
		double E_scg=0.0,E_rcg=0.0,E_ycg=0.0,E_ncg=0.0,E=0.0;
		
		
		TGCDZMAP tgcdzmap=new TGCDZMAP();
		for(int i=0;i<ctgcdzmap.ctglist.size();i++)
		{
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][3])!=null)
			{
				scg=ctgcdzmap.ctglist.get(i).get(b.mz[1][3]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][2])!=null)
			{
				rcg=ctgcdzmap.ctglist.get(i).get(b.mz[1][2]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][1])!=null)
			{
				ycg=ctgcdzmap.ctglist.get(i).get(b.mz[1][1]);
			}
			if(ctgcdzmap.ctglist.get(i).get(b.mz[1][0])!=null){
			ncg=ctgcdzmap.ctglist.get(i).get(b.mz[1][0]);
			}
		}
		
		if(rcg!=null && rcg.length>0){	
			for(int i=0;i<rcg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(rcg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(rcg[i]))){
					
					switch(rcg.length){
						case 1: 
							switch(i+1){
								case 1: E_rcg=E_rcg+100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_rcg=E_rcg+70.0;break;	
								case 2: E_rcg=E_rcg+30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
								case 1: E_rcg=E_rcg+60.0;break;
								case 2: E_rcg=E_rcg+30.0;break;
								case 3: E_rcg=E_rcg+10.0;break;
							}
							break;				
					}			
				}
				}
				}
			}
		}
		else{
			E_rcg=0.0;
		}
		if(ycg!=null && ycg.length>0){
			for(int i=0;i<ycg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ycg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ycg[i]))){
					int ycggx=wxskgx.skgx_(tgwx[1], tgcdzmap.tglist.get(j).get(ycg[i]));
					if(ycggx==3){
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ycg.length){
							case 1: 
								switch(i+1){
									case 1: E_ycg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ycg=70.0;break;	
									case 2: E_ycg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ycg=60.0;break;
								case 2: E_ycg=30.0;break;
								case 3: E_ycg=10.0;break;
								}
								break;				
							}
						}
						}
					}
				}
				
			}
		}
		else{
			E_ycg=0.0;
		}
		
		if(ncg!=null && ncg.length>0){
			for(int i=0;i<ncg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(ncg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(ncg[i]))){
					//计算通根值时候
					int ncggx=wxskgx.skgx_(tgwx[0], tgcdzmap.tglist.get(j).get(ncg[i]));
					if(ncggx==3){
						switch(ncg.length){
							case 1: 
								switch(i+1){
									case 1: E_ncg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_ncg=70.0;break;	
									case 2: E_ncg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_ncg=60.0;break;
								case 2: E_ncg=30.0;break;
								case 3: E_ncg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(ncg.length){
						case 1: 
							switch(i+1){
								case 1: E_ncg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_ncg=70.0;break;	
								case 2: E_ncg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_ncg=60.0;break;
							case 2: E_ncg=30.0;break;
							case 3: E_ncg=10.0;break;
							}
							break;				
						}				
					}
					}
				}

				}
			}
		}
		else{
			E_ncg=0.0;
		}
		if(scg!=null && scg.length>0){
			for(int i=0;i<scg.length;i++)
			{
				for(int j=0;j<10;j++){
				if((tgcdzmap.tglist.get(j).get(scg[i]))!=null){
				if(kxh.equals(tgcdzmap.tglist.get(j).get(scg[i]))){
					int scggx=wxskgx.skgx_(tgwx[3], tgcdzmap.tglist.get(j).get(scg[i]));
					if(scggx==3){
						switch(scg.length){
							case 1: 
								switch(i+1){
									case 1: E_scg=100.0;
								}
								break;
							case 2: 
								switch(i+1){
									case 1: E_scg=70.0;break;	
									case 2: E_scg=30.0;break;
								}
								break;
							case 3: 
								switch(i+1){
								case 1: E_scg=60.0;break;
								case 2: E_scg=30.0;break;
								case 3: E_scg=10.0;break;
								}
								break;				
							}
						}
					else{
						switch(scg.length){
						case 1: 
							switch(i+1){
								case 1: E_scg=100.0;
							}
							break;
						case 2: 
							switch(i+1){
								case 1: E_scg=70.0;break;	
								case 2: E_scg=30.0;break;
							}
							break;
						case 3: 
							switch(i+1){
							case 1: E_scg=60.0;break;
							case 2: E_scg=30.0;break;
							case 3: E_scg=10.0;break;
							}
							break;				
						}
						}
					}
					
				}
				}
			}
		}
		else{
			E_scg=0.0;
		}
		re[0]=E_ncg;
		re[1]=E_ycg;
		re[2]=E_rcg;
		re[3]=E_scg;
		//地支五行与kxh相同时，按天干与地支五行的关系折减分值
		
	
			for(int i=0;i<4;i++){
			// re[i] pairs with dzwx[i] and tgwx[i], so re must keep the same index order as
			// b.mz[1].
			if(dzwx[i].equals(kxh)){
				int gx=wxskgx.skgx_(tgwx[i], dzwx[i]);
				// Relation 2 or 4 keeps three quarters, 3 keeps half, and any other value leaves
				// the score as it is. Example: 70 with relation 3 becomes 35; 60 with relation 2
				// becomes 45.
				switch(gx){
					case 2: re[i]=re[i]*0.75;break;
					case 3:re[i]=re[i]*0.5;break;
					case 4: re[i]=re[i]*0.75;break;
				}
			}
			}

		
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");
		System.out.println("E_rcg="+re[2]);	
		System.out.println("E_ycg="+re[1]);	
		System.out.println("E_ncg="+re[0]);	
		System.out.println("E_scg="+re[3]);	
		System.out.println("=======（"+index+"）=("+kxh+")====== 克泄耗通根分值通根分值=====================");
		return re;
	}

}
