/*
 * Manages the activity list table: order number, name, start date and end date. initialize builds
 * the four columns, one starting row, the table handler and the column widths. Each edit renumbers
 * the rows and refreshes CTabelas.Actividades. A name change is copied to QInv and Honorarios rows
 * that reference that activity number. del_ins_ok blocks inserting or deleting a row while those
 * tables reference the selected number or a higher one, because renumbering would shift those
 * references. validar checks that each row is complete and that its dates lie within the project
 * dates.
 */
package fme;

import java.util.Date;

import javax.swing.JOptionPane;

class CBTabela_ActLista extends CBTabela {
		
	Frame_ActLista PAG   = null;
        
        @Override
    public String getPagina() { return "ActLista"; } 
		
	CBTabela_ActLista() {
		tag = "ActLista";
		PAG =  (Frame_ActLista)fmeFrame.Paginas.getPage("ActLista");
                // When the page is missing, initialize is skipped and no columns or handler are
                // created.
                if (PAG==null) return;
		initialize();
	}
	
	CBTabela_ActLista(Frame_ActLista p) {
		tag = "ActLista";
		PAG = p;
		initialize();
	}
	
	void initialize() {
		force_xml = true;
		started = true;
		
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("n_ordem", "N.º da<br>Activ.",    true, false, true, null);
		cols[1] = new CHTabColModel("design",  "Designação<br>da Actividade", true, true, true, null);		
		cols[2] = new CHTabColModel("data_ini", "Data de<br>Início", true, true, true, CFLib.VLD_DATA);
		cols[3] = new CHTabColModel("data_fim", "Data de<br>Fim",    true, true, true, CFLib.VLD_DATA);
		
		init_dados(1);
		init_handler(PAG.getJTable_ActLista());
                PAG.getJTable_ActLista().addKeyListener(new TableKeyListener(this));
		
		// The column fractions 0.10 + 0.60 + 0.15 + 0.15 sum to 1.0 of this width; e.g. a 620 px
		// pane gives 600 px, of which the name column gets 360.
		handler.width = PAG.getJScrollPane_ActLista().getWidth() - 20;
		handler.set_col_text(0, 0.10, "C"); 
		handler.set_col_text(1, 0.60, null); 		
		handler.set_col_text(2, 0.15, null);
                handler.set_col_text(3, 0.15, null);		
	}
	
	@Override
	void numerar(int nCol) {
		// Numbers come from row position only: three rows get "1", "2" and "3", whatever they held
		// before.
		int n = 1;
		for (int i=0;i<dados.size();i++) {
			dados.elementAt(i)[nCol]=Integer.toString(n++);
		}
	}
	
	@Override
	void on_update(String colname, int nRow, String v) {
		// Every edit renumbers column 0, whichever column changed, so n_ordem always equals row
		// index + 1.
		numerar(0);
		
        CTabelas.Actividades.refresh();
       
        // update Quadro de Investimentos e Honorários

        if (colname.equals("design")) {
        	// n_ordem is matched as a string against each row's actividade. Matching rows get the
        	// new name, and their own on_update is called so their dependent logic runs.
        	String n_ordem = getColValue("n_ordem",nRow);
	        	for (int i=0;i<CBData.QInv.dados.size();i++) {
	        		String act = CBData.QInv.getColValue("actividade",i);
	        		if (act.length()==0) continue;
	        		if (act.equals(n_ordem)) {
	        			CBData.QInv.setColValue("actividade_d",i,v);
	        			CBData.QInv.on_update("actividade_d",i,v);
	        		}
	        	}
	        	for (int i=0;i<CBData.Honorarios.dados.size();i++) {
	        		String act = CBData.Honorarios.getColValue("actividade",i);
	        		if (act.length()==0) continue;
	        		if (act.equals(n_ordem)) {
	        			CBData.Honorarios.setColValue("actividade_d",i,v);
	        			CBData.Honorarios.on_update("actividade_d",i,v);
	        		}
	        	}
        	return;
        }
        	
    	return;
	}
	
	boolean del_ins_ok(String option) {
		handler.stop_editing();
		// The check uses the currently selected row; editing is stopped first so its pending value
		// is committed.
		int n = handler.j.getSelectedRow();
		
		// verificar se em QI e Honorarios existe referência a uma linha de actividades 
		// com nº de ordem igual ou superior
		
		boolean emp_ok = false;
		String msg  = "";
		String n_ordem = getColValue("n_ordem",n); 
		
		// A row without an order number skips both scans and the operation is allowed.
		if (n_ordem.length()>0) {
			for (int j=0;j<CBData.QInv.dados.size();j++) {
				String act = CBData.QInv.getColValue("actividade",j); 
				if (act.length()>0) {
					// Compared as integers: with row 3 selected, a reference to activity "4"
					// blocks the operation but "2" does not, since rows from 3 onward get
					// renumbered.
					if (Integer.parseInt(act) >= Integer.parseInt(n_ordem)) {
						emp_ok = true;
						msg = "Já existem linhas no Quadro de Investimentos definidas para a Actividade com o N.º "+n_ordem+" ou superior.\n";
						msg += "Impossível "+option+" Linha!";
						break;
					}
				}
			}
			// QInv is checked first; when it blocks, Honorarios is not scanned and only one dialog
			// is shown.
			if (emp_ok) {
				JOptionPane.showMessageDialog(null, msg, option+" Linha", JOptionPane.ERROR_MESSAGE,null);
				return false;
			}
			for (int j=0;j<CBData.Honorarios.dados.size();j++) {
				String act = CBData.Honorarios.getColValue("actividade",j); 
				if (act.length()>0) {
					if (Integer.parseInt(act) >= Integer.parseInt(n_ordem)) {
						emp_ok = true;
						msg = "Já existem linhas nos Honorários definidas para a Actividade com o N.º "+n_ordem+" ou superior.\n";
						msg += "Impossível "+option+" Linha!";
						break;
					}
				}
			}
			if (emp_ok) {
				JOptionPane.showMessageDialog(null, msg, option+" Linha", JOptionPane.ERROR_MESSAGE,null);
				return false;
			}
		}
    	return true;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		
		if (err_list==null) err_list = new CHValid_Grp(this,"Identificação das Actividades");
		if (!started) return err_list;
		
		if (!isEmpty()) {
			// The project dates may parse to null, so each date rule below runs only when both
			// dates it compares are present.
			Date dt_inicio_proj = CFType_Data.parse_date(CBData.DadosProjecto.getByName("dt_inicio").v);
			Date dt_fim_proj    = CFType_Data.parse_date(CBData.DadosProjecto.getByName("dt_fim").v);
		
			for (int j=0;j<dados.size();j++) {
				
				// Each missing field in the row becomes its own message.
				TabError e[] = isIncompletAll(j,"-RRR");
				for (int ii=0;e!=null && ii<e.length;ii++) {
					err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
                }	
				
				Date dt_inicio = CFType_Data.parse_date(getColValue("data_ini",j));
				Date dt_fim    = CFType_Data.parse_date(getColValue("data_fim",j));
					
				if (dt_inicio!=null && dt_inicio_proj!=null) {
					// A start date even one day before the project start is reported; a start date
					// on the same day is accepted, because after() is strict.
					if (dt_inicio_proj.after(dt_inicio))	err_list.add_msg(new CHValid_Msg("dt_inicio","Linha "+(j+1)+": A Data de Início da Actividade não pode ser anterior à Data de Início do Projecto"));
				}
				if (dt_fim!=null && dt_fim_proj!=null) {
					if (dt_fim.after(dt_fim_proj))	err_list.add_msg(new CHValid_Msg("dt_inicio","Linha "+(j+1)+": A Data de Fim da Actividade não pode ser posterior à Data de Fim do Projecto"));
				}
				if (dt_inicio!=null && dt_fim!=null) {
					if (dt_inicio.after(dt_fim))	err_list.add_msg(new CHValid_Msg("dt_inicio","Linha "+(j+1)+": A Data de Início não pode ser posterior à Data de Fim"));
				}
			}
			return err_list;
		}
		// An empty list yields only this message, with no date checks.
		err_list.add_msg(new CHValid_Msg("actlista","Lista vazia"));
		return err_list;
	}

}
