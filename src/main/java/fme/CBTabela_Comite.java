/*
 * Holds five monitoring-committee rows, each with a number, a NIF, a name and three coded choices
 * kept as id/description pairs. The description columns are edited through combos over CTabelas
 * lists, and on_update copies each change to its partner column by lookup. on_xml writes the
 * description next to each id, and validar checks each row for completeness and the NIF column for
 * duplicates.
 */
package fme;

class CBTabela_Comite extends CBTabela{
	@Override
	public String getPagina() {
		return "Comite";
	}
	Frame_Comite P01;
	
	CBTabela_Comite(){
		// If no Comite page is registered, initialize is not called and the table is left without
		// columns or rows.
		P01=(Frame_Comite)fmeFrame.Paginas.getPage("Comite");
		if (P01==null) return;
		initialize();
	}
	CBTabela_Comite(Frame_Comite p){
		P01=p;
		initialize();
	}
	
	void initialize(){
		tag="Comite";
		started=true;
		
		cols=new CHTabColModel[9];
		cols[0]=new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1]=new CHTabColModel("nif","NIF",true,true,true,CFLib.VLD_NIF);
		cols[2]=new CHTabColModel("nome","Designação Social",true,true,true,null);
		cols[3]=new CHTabColModel("intencao","Nova<br>Contratação (id)",true,false,false,null);
		cols[4]=new CHTabColModel("intencao_d","Declaração de intenção<br>de participação no<br>Comité de Acompanham.",false,true,true,null);
		cols[5]=new CHTabColModel("concelho","Localização (id)",true,false,false,null);
		cols[6]=new CHTabColModel("concelho_d","Localização",false,true,true,null);
		cols[7]=new CHTabColModel("dimensao","Dimensão (id)",true,false,false,null);
		cols[8]=new CHTabColModel("dimensao_d","Dimensão",false,true,true,null);
		
		// Five fixed rows, numbered 1 to 5 by numerar at the end of initialize.
		init_dados(5);
		init_handler(P01.getJTable_Comite());
		P01.getJTable_Comite().addKeyListener(new TableKeyListener(this));
				
		// Combos are set only on the description columns 4, 6 and 8; the id columns 3, 5 and 7 get
		// no width setting here.
		handler.width=P01.getJScrollPane_Comite().getWidth()-2;
		handler.set_col_text(0,0.05,"C");
		handler.set_col_text(1,0.11,null);
		handler.set_col_text(2,0.30,null);
		handler.set_col_comboS(4,0.22,null,CTabelas.SimNao,1,130);
		handler.set_col_comboS(6,0.20,null,CTabelas.Concelhos,1,160);
		handler.set_col_comboS(8,0.09,null,CTabelas.Dimensao,1,60);
		
		numerar(0);
		
	}
	
	@Override
	void on_update(String colname,int nRow, String v){
		
		// Each pair is synced in both directions: lookup(from, value, to) maps the edited value
		// from the list's id column 0 to its description column 1, or back. An empty value clears
		// the partner cell instead of looking it up.
		if (colname.equals("intencao")) {
			String intencao_d="";
			if (v.length()>0)
				intencao_d=CTabelas.SimNao.lookup(0,v,1);
			setColValue("intencao_d",nRow,intencao_d);
		}
		if (colname.equals("intencao_d")) {
			String intencao="";
			if (v.length()>0)
				intencao=CTabelas.SimNao.lookup(1,v,0);
			setColValue("intencao",nRow,intencao);
		}
		if (colname.equals("concelho")) {
			String concelho_d="";
			if (v.length()>0)
				concelho_d=CTabelas.Concelhos.lookup(0,v,1);
			setColValue("concelho_d",nRow,concelho_d);
		}
		if (colname.equals("concelho_d")) {
			String concelho="";
			if (v.length()>0)
				concelho=CTabelas.Concelhos.lookup(1,v,0);
			setColValue("concelho",nRow,concelho);
		}
		if (colname.equals("dimensao")) {
			String dimensao_d="";
			if (v.length()>0)
				dimensao_d=CTabelas.Dimensao.lookup(0,v,1);
			setColValue("dimensao_d",nRow,dimensao_d);
		}
		if (colname.equals("dimensao_d")) {
			String dimensao="";
			if (v.length()>0)
				dimensao=CTabelas.Dimensao.lookup(1,v,0);
			setColValue("dimensao",nRow,dimensao);
		}
		
	}

	@Override
	void numerar(int nCol){ 
	    // Renumbers every row from 1, overwriting whatever the column held.
	    for(int i=0;i<dados.size();i++) {
	       (dados.elementAt(i))[nCol]=Integer.toString(i+1);	              	        
	    }	        
	}
	
	CHValid_Grp validar(CHValid_Grp err_list){
		if(err_list==null)err_list=new CHValid_Grp(this,"Composição do Comité de Acompanhamento");
		
		if (started==false) return err_list;
		
		for (int j=0;j<dados.size();j++){
			
			// The mask has one character per column: 'R' on the number, NIF, name and the three
			// description columns, and '-' on the three id columns. isIncompletAll returns null
			// when it finds nothing to report.
			String mask="RRR-R-R-R";
			TabError[] e=isIncompletAll(j,mask);
			for(int ii=0;e!=null && ii<e.length;ii++)
				err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
			
		}
		// Checked across all rows after the per-row checks, so a repeated NIF adds a single
		// message.
		if (isUnique("nif")==false)
			err_list.add_msg(new CHValid_Msg("unique","Não podem existir NIF's repetidos"));
		return err_list;
	}
	
	@Override
	String on_xml(String tag,int row, String v){
		String s="";
		
		// When an id element is written, the matching description element is appended after it;
		// any other tag adds nothing.
		if (tag.equals("intencao")) {
			s+=_lib.xml_encode("intencao_d",getColValue("intencao_d",row));
		}
		if (tag.equals("concelho")) {
			s+=_lib.xml_encode("concelho_d",getColValue("concelho_d",row));
		}
		if (tag.equals("dimensao")) {
			s+=_lib.xml_encode("dimensao_d",getColValue("dimensao_d",row));
		}
		
		return s;
		
	}

}
