/*
 * Defines a fixed 56-row balance-sheet grid with one value column per year, from three years
 * before the application year to four years after it, and validates it. initialize builds the
 * columns, account codes, labels, locked rows and signed row-sum formulas on the frame's table.
 * Every cell edit reruns autocalc, so subtotals and totals follow the inputs. A change to ano_cand
 * relabels the year columns with real years, and validar later parses those labels as numbers, so
 * that relabel must happen before validation. validar compares assets with equity plus liabilities
 * for each year, reports required years with no assets and warns about figures entered before the
 * activity start.
 */
package fme;

class CBTabela_Balanco extends CBTabela{
	@Override
	public String getPagina() {
		return "Balanco";
	}
	int col_ano_cruz=-1;
	Frame_Balanco P;
	/**
	 * Position of this table among the balance tabs. validar skips an empty table only when this
	 * is above 0, so an empty first tab is still checked.
	 */
	int tab_index=0;
	CBTabela_Balanco(){
		// If no Balanco page is registered, initialize is not called, so no columns, rows or
		// handler are built.
		P=(Frame_Balanco)fmeFrame.Paginas.getPage("Balanco");
		if (P==null) return;
		initialize();
	}
	CBTabela_Balanco(Frame_Balanco p,int idx){
		// Used when the caller already holds the frame; idx becomes tab_index.
		P=p;
		tab_index=idx;
		initialize();
	}
	void initialize(){
		
		tag="Balanco";
		// Set first: on_external_update and validar both return early while started is false.
		started=true;
		
		// Columns 0-2 hold the account code (the key), the label and the POC text. Columns 3-10
		// hold one value per year with a signed-value validator, and they are labelled relative to
		// the application year until ano_cand arrives.
		cols=new CHTabColModel[11];
		cols[0]=new CHTabColModel("conta","Conta",true,false,false,null);
		cols[1]=new CHTabColModel("conta_d","Rúbricas",false,false,false,null);
		cols[2]=new CHTabColModel("poc","POC",false,false,false,null);
		cols[3]=new CHTabColModel("val_p3","Ano -3",true,true,true,CFLib.VLD_VALOR_S);
		cols[4]=new CHTabColModel("val_p2","Ano -2",true,true,true,CFLib.VLD_VALOR_S);
		cols[5]=new CHTabColModel("val_p1","Ano -1",true,true,true,CFLib.VLD_VALOR_S);
		cols[6]=new CHTabColModel("val_0","Ano 0",true,true,true,CFLib.VLD_VALOR_S);
		cols[7]=new CHTabColModel("val_1","Ano 1",true,true,true,CFLib.VLD_VALOR_S);
		cols[8]=new CHTabColModel("val_2","Ano 2",true,true,true,CFLib.VLD_VALOR_S);
		cols[9]=new CHTabColModel("val_3","Ano 3",true,true,true,CFLib.VLD_VALOR_S);
		cols[10]=new CHTabColModel("val_4","Ano 4",true,true,true,CFLib.VLD_VALOR_S);
		
		// 56 fixed rows: 0-25 are assets, 26-40 are equity and 41-55 are liabilities plus the
		// grand total. The locks and formulas below address these indices directly, so inserting a
		// row means renumbering every one of them.
		init_dados(56);
		init_handler(new CHTabQuadro(),P.getJTable_Balanco());
		P.getJTable_Balanco().addKeyListener(new TableKeyListener(this));
		
		// Column widths are fractions of the scroll pane's width as read at this moment.
		handler.width=P.getJScrollPane_Balanco().getWidth();
		handler.set_col(1,0.432,null);
		handler.set_col(2,0.11,"C");
		handler.set_col_text(3,0.25,"R");
		handler.set_col_text(4,0.25,"R");
		handler.set_col_text(5,0.25,"R");
		handler.set_col_text(6,0.25,"R");
		handler.set_col_text(7,0.25,"R");
		handler.set_col_text(8,0.25,"R");
		handler.set_col_text(9,0.25,"R");
		handler.set_col_text(10,0.25,"R");
		
		cols[0].disable_row_calc=true;
		cols[1].disable_row_calc=true;
		
		((CHTabQuadro)handler).start_rows();
		
		((CHTabQuadro)handler).row_editable[ 0]=false;
		((CHTabQuadro)handler).row_editable[ 1]=false;
		((CHTabQuadro)handler).row_editable[ 2]=false;
		((CHTabQuadro)handler).row_editable[ 9]=false;
		((CHTabQuadro)handler).row_editable[17]=false;
		((CHTabQuadro)handler).row_editable[25]=false;
		((CHTabQuadro)handler).row_editable[26]=false;
		((CHTabQuadro)handler).row_editable[32]=false;
		((CHTabQuadro)handler).row_editable[40]=false;
		((CHTabQuadro)handler).row_editable[41]=false;
		((CHTabQuadro)handler).row_editable[43]=false;
		((CHTabQuadro)handler).row_editable[48]=false;
		((CHTabQuadro)handler).row_editable[54]=false;
		((CHTabQuadro)handler).row_editable[55]=false;
			
		// Rows coded "-" (0, 26 and 41) are section headings. They were locked just above,
		// together with the subtotal and total rows whose cells the row formulas below fill in.
		keyCol=0;
		dados.elementAt( 0)[0]= "-";
		dados.elementAt( 1)[0]= "51";
		dados.elementAt( 2)[0]= "5101";
		dados.elementAt( 3)[0]= "510101";
		dados.elementAt( 4)[0]= "510199";
		dados.elementAt( 5)[0]= "5102";
		dados.elementAt( 6)[0]= "5103";
		dados.elementAt( 7)[0]= "5104";
		dados.elementAt( 8)[0]= "52";
		dados.elementAt( 9)[0]= "53";
		dados.elementAt(10)[0]= "5301";
		dados.elementAt(11)[0]= "5302";
		dados.elementAt(12)[0]= "5303";
		dados.elementAt(13)[0]= "5304";
		dados.elementAt(14)[0]= "5399";
		dados.elementAt(15)[0]= "54";
		dados.elementAt(16)[0]= "55";
		dados.elementAt(17)[0]= "56";
		dados.elementAt(18)[0]= "5601";
		dados.elementAt(19)[0]= "5699";
		dados.elementAt(20)[0]= "57";
		dados.elementAt(21)[0]= "58";
		dados.elementAt(22)[0]= "59";
		dados.elementAt(23)[0]= "60";
		dados.elementAt(24)[0]= "61";
		dados.elementAt(25)[0]= "62";
				
		dados.elementAt(26)[0]= "-";
			
		dados.elementAt(27)[0]= "63";
		dados.elementAt(28)[0]= "64";
		dados.elementAt(29)[0]= "65";
		dados.elementAt(30)[0]= "66";
		dados.elementAt(31)[0]= "67";
		dados.elementAt(32)[0]= "68";
		dados.elementAt(33)[0]= "6801";
		dados.elementAt(34)[0]= "6802";
		dados.elementAt(35)[0]= "6803";
		dados.elementAt(36)[0]= "6899";
		dados.elementAt(37)[0]= "69";
		dados.elementAt(38)[0]= "70";
		dados.elementAt(39)[0]= "71";
		dados.elementAt(40)[0]= "72";
		
		dados.elementAt(41)[0]= "-";
		
		dados.elementAt(42)[0]= "73";
		dados.elementAt(43)[0]= "74";
		dados.elementAt(44)[0]= "7401";
		dados.elementAt(45)[0]= "7402";
		dados.elementAt(46)[0]= "7403";
		dados.elementAt(47)[0]= "7499";
		dados.elementAt(48)[0]= "75";
		dados.elementAt(49)[0]= "7501";
		dados.elementAt(50)[0]= "7502";
		dados.elementAt(51)[0]= "7503";
		dados.elementAt(52)[0]= "7599";
		dados.elementAt(53)[0]= "76";
		dados.elementAt(54)[0]= "77";
		dados.elementAt(55)[0]= "78";
			
		dados.elementAt( 0)[1]= "                                      ACTIVO";
		dados.elementAt( 1)[1]= " Imobilizado Bruto";
		dados.elementAt( 2)[1]= "    Imobilizações Incorpóreas";
		dados.elementAt( 3)[1]= "       Despesas de investigação e desenvolvimento";
		dados.elementAt( 4)[1]= "       Outras";
		dados.elementAt( 5)[1]= "    Imobilizações Corpóreas";
		dados.elementAt( 6)[1]= "    Investimentos Financeiros";
		dados.elementAt( 7)[1]= "    Imobilizações em Curso";
		dados.elementAt( 8)[1]= " Amortizações Acumuladas";
		dados.elementAt( 9)[1]= " Existências";
		dados.elementAt(10)[1]= "    Matérias-Primas, subsidiárias e de consumo";
		dados.elementAt(11)[1]= "    Produtos e trabalhos em Curso";
		dados.elementAt(12)[1]= "    Produtos acabados e intermédios";
		dados.elementAt(13)[1]= "    Mercadorias";
		dados.elementAt(14)[1]= "    Outras";
		dados.elementAt(15)[1]= " Provisões p/ Depreciação de Existências";
		dados.elementAt(16)[1]= " Dívidas de Terceiros - Médio e Longo Prazo";
		dados.elementAt(17)[1]= " Dívidas de Terceiros - Curto Prazo";
		dados.elementAt(18)[1]= "    Clientes";
		dados.elementAt(19)[1]= "    Outros";
		dados.elementAt(20)[1]= " Títulos negociáveis";
		dados.elementAt(21)[1]= " Provisões p/ Cobranças Duvidosas (Curto Prazo)";
		dados.elementAt(22)[1]= " Depósitos Bancários e Caixa";
		dados.elementAt(23)[1]= " Acréscimos e Diferimentos";
		dados.elementAt(24)[1]= " Ajustes diários deferidos em contratos futuros";
		dados.elementAt(25)[1]= " TOTAL DO ACTIVO";
			
		dados.elementAt(26)[1]= "                             CAPITAL PRÓPRIO";
		
		dados.elementAt(27)[1]= " Capital";
		dados.elementAt(28)[1]= " Acções (quotas) Próprias";
		dados.elementAt(29)[1]= " Prestações Suplementares";
		dados.elementAt(30)[1]= " Prémios de emissão e ajustamentos de parte de capital";
		dados.elementAt(31)[1]= " Reservas de reavaliação";
		dados.elementAt(32)[1]= " Reservas";
		dados.elementAt(33)[1]= "    Reservas legais";
		dados.elementAt(34)[1]= "    Reservas estatutárias";
		dados.elementAt(35)[1]= "    Reservas contratuais";
		dados.elementAt(36)[1]= "    Outras reservas";
		dados.elementAt(37)[1]= " Resultados Transitados";
		dados.elementAt(38)[1]= " Resultado Líquido do Exercício";	
		dados.elementAt(39)[1]= " Dividendos Antecipados";
		dados.elementAt(40)[1]= " TOTAL DO CAPITAL PRÓPRIO";
			
		dados.elementAt(41)[1]= "                                      PASSIVO";
		
		dados.elementAt(42)[1]= " Provisões";
		dados.elementAt(43)[1]= " Dívidas a Terceiros - Médio e Longo Prazo";
		dados.elementAt(44)[1]= "    Dívidas a Instituições de Crédito";
		dados.elementAt(45)[1]= "    Dívidas a Fornecedores de Imobilizado";
		dados.elementAt(46)[1]= "    Dívidas a Sócios (Suprimentos)";
		dados.elementAt(47)[1]= "    Outras Dívidas";
		dados.elementAt(48)[1]= " Dívidas a Terceiros - Curto Prazo";
		dados.elementAt(49)[1]= "    Dívidas a Instituições de Crédito";
		dados.elementAt(50)[1]= "    Fornecedores";
		dados.elementAt(51)[1]= "    Estado e outros entes públicos";
		dados.elementAt(52)[1]= "    Outras Dívidas";
		dados.elementAt(53)[1]= " Acréscimo e Diferimentos";
		dados.elementAt(54)[1]= " TOTAL DO PASSIVO ";
		dados.elementAt(55)[1]= " TOTAL DO PASSIVO + CAPITAL PRÓPRIO";
		
		((CHTabQuadro)handler).row_autocalc[ 1]="$soma(+3,+4,+5,+6,+7)";
		((CHTabQuadro)handler).row_autocalc[ 2]="$soma(+3,+4)";
		((CHTabQuadro)handler).row_autocalc[ 9]="$soma(+10,+11,+12,+13,+14)";
		((CHTabQuadro)handler).row_autocalc[17]="$soma(+18,+19)";
		((CHTabQuadro)handler).row_autocalc[25]="$soma(+3,+4,+5,+6,+7,-8,+10,+11,+12,+13,+14,-15,+16,+18,+19,+20,-21,+22,+23,+24)";
		
		((CHTabQuadro)handler).row_autocalc[32]="$soma(+33,+34,+35,+36)";
		((CHTabQuadro)handler).row_autocalc[40]="$soma(+27,+28,+29,+30,+31,+33,+34,+35,+36,+37,+38,-39)";
		
		((CHTabQuadro)handler).row_autocalc[43]="$soma(+44,+45,+46,+47)";
		((CHTabQuadro)handler).row_autocalc[48]="$soma(+49,+50,+51,+52)";
		((CHTabQuadro)handler).row_autocalc[54]="$soma(+42,+44,+45,+46,+47,+49,+50,+51,+52,+53)";
		((CHTabQuadro)handler).row_autocalc[55]="$soma(+27,+28,+29,+30,+31,+33,+34,+35,+36,+37,+38,-39,+42,+44,+45,+46,+47,+49,+50,+51,+52,+53)";
		
		// Each $soma term is a signed row index within the same column. Totals add detail rows
		// rather than subtotals, so each amount counts once. Row 25 adds rows 3-7, 10-14, 16,
		// 18-20 and 22-24, and subtracts 8, 15 and 21. Row 40 uses reserves 33-36 instead of
		// subtotal 32 and subtracts dividends in row 39. Row 54 skips subtotals 43 and 48. Row 55
		// is the terms of row 40 plus those of row 54. The registration here routes ano_cand
		// changes to on_external_update.
		CBData.Params.bind_ano_cand_update(this);
		
		
	}
	
	/**
	 * Any edit, in any row or column, reruns every row formula and repaints the table.
	 */
	@Override
	void on_update(String colname,int nRow, String v){
		autocalc();
		handler.j.repaint();
		return;
	}
	/**
	 * Only the "ano_cand" tag is handled; other tags fall through with no effect. Example:
	 * ano_cand 2010 gives headers 2007 through 2014 in columns 3 to 10.
	 */
	@Override
	public void on_external_update(String tag) {
		if (started==false) return;
		
		int ano=0;
		
		if (tag.equals("ano_cand")) {
			ano=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
			
			cols[3].col_name=Integer.toString(ano-3);
			cols[4].col_name=Integer.toString(ano-2);
			cols[5].col_name=Integer.toString(ano-1);
			cols[6].col_name=Integer.toString(ano);
			cols[7].col_name=Integer.toString(ano+1);
			cols[8].col_name=Integer.toString(ano+2);
			cols[9].col_name=Integer.toString(ano+3);
			cols[10].col_name=Integer.toString(ano+4);
			
			handler.repaint_col_names();
			return;
		}
	}
	
	/**
	 * cp is appended to the title so tabs can be told apart. A non-null err_list is extended
	 * rather than replaced.
	 */
	CHValid_Grp validar(CHValid_Grp err_list,String cp){
		String titulo="Balanços";
		if (cp.length()>0) titulo+=cp;
		if(err_list==null)err_list=new CHValid_Grp(this,titulo);
		
		if (started==false) return err_list;
		// An empty extra tab is not an error, but an empty first tab still goes through the
		// required-year checks.
		if (isEmpty() && tab_index>0) return err_list;
		
		int ano_cand=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
		int ano_inicial=ano_cand;
		// Only a 10-character start date yields a year, taken from its first four characters.
		// Otherwise the start year is taken to be ano_cand.
		String v=CBData.Promotor.getByName("dt_inicio_act").v;
		if (v.length()==10) 
			ano_inicial=Integer.parseInt(v.substring(0,4));

		// balanços necessários...
		int idx =5-(ano_cand-ano_inicial-1); // indice do inicio da validacao dos balancos necessarios
		// idx is the first year column whose balance is required. Example with ano_cand 2010: a
		// start in 2008 gives 5-(2010-2008-1)=4, which is the column for 2008. A start in 2010 (or
		// no usable date) gives 6. A start in 2000 gives -4, which is clamped here to 0, so every
		// year column is required.
		if (idx<0) idx=0;
		
		// The end year comes from dt_fim's first four characters when the value has 10 characters;
		// otherwise it is ano_cand+4, the last column's year.
		int ano_fim=ano_cand+4;
		String vf=CBData.DadosProjecto.getByName("dt_fim").v;
		if (vf.length()==10) 
			ano_fim=Integer.parseInt(vf.substring(0,4));
		
		
		// Columns 3-10 are the year columns. The totals from rows 25, 54 and 40 are rounded before
		// the exact comparison below.
		for (int i=3;i<11;i++){
			double activo=_lib.round(_lib.to_double(dados.elementAt(25)[i]));
			double passivo=_lib.round(_lib.to_double(dados.elementAt(54)[i]));
			double cap_prop=_lib.round(_lib.to_double(dados.elementAt(40)[i]));
			double pass_mais_cap=_lib.round(passivo+cap_prop);
			// ano_s is the header set by on_external_update and is parsed as a year below. From
			// column idx on, a year whose total assets are not positive is reported as required
			// when it is at most one past the end year; for example, an end year of 2012 makes
			// every year up to 2013 required. When a start date was given, any column before idx
			// with text in any of the three total cells gets a 'W' message.
			String ano_s=cols[i].col_name;
			
			if (activo!=pass_mais_cap)
				err_list.add_msg(new CHValid_Msg("balanco",ano_s+" - O Activo é diferente da soma do Cap.Próprio com o Passivo"));
				
			// obrigatorio ?
			if (i>=idx)
				if ( (activo>0) == false)
					if (Integer.parseInt(ano_s)<=ano_fim+1)
						err_list.add_msg(new CHValid_Msg("balanco","Balanço obrigatório para o ano "+ano_s));
			
			// anterior ao inicio da actividade ?
			
			if (v.length()>0 && i<idx)
				if (
						dados.elementAt(25)[i].length()>0 ||
						dados.elementAt(54)[i].length()>0 ||
						dados.elementAt(40)[i].length()>0
					)
					err_list.add_msg(new CHValid_Msg("balanco",'W',"Balanço do ano "+ano_s+" - Anterior ao Início da Actividade "));
		}
		return err_list;
	}
}
