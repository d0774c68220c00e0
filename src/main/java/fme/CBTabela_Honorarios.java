/*
 * Sets up the fee and contracted-services table of the "Honorarios" page: nine columns, one
 * starting empty row, bound to the page's JTable with column widths, combo editors for activity
 * and expense class, and a key listener. on_update keeps each id column and its description column
 * matched through lookups in CTabelas.Actividades and CTabelas.TipoDesp, and recomputes
 * investimento whenever people or hourly cost change. on_xml writes each description beside its
 * id, and validar reports incomplete rows or an empty list. initialize needs PAG set, because it
 * reads the page's table and scroll pane.
 */
package fme;

//**************************************************
class CBTabela_Honorarios extends CBTabela
//**************************************************
{
 // ----------------------------------------------------------------------
 public String getPagina() { return "Honorarios";}
 Frame_Honorarios PAG;
 // ----------------------------------------------------------------------
 // refer Table:
 public SteppedComboBox cboActiv=null; // * AC_ Tipo actividade: cboActiv
 // ----------------------------------------------------------------------
 CBTabela_Honorarios() { // constructor
  tag="Honorarios";
  // When the page is not in the registry, initialize is skipped and cols, dados and handler stay
  // unset for this instance.
  PAG = (Frame_Honorarios)fmeFrame.Paginas.getPage("Honorarios");
  if(PAG==null) return;
  initialize();
 }
 // ----------------------------------------------------------------------
 CBTabela_Honorarios(Frame_Honorarios p) { // constructor
  tag="Honorarios";
  PAG=p;
  initialize();
 }
 // ---------------------------------------------------------------------
 void initialize() {
  force_xml=true;
  started=true; // pronto a receber dados

  // ---- def cols:
  cols = new CHTabColModel[9];
  // Columns 3 and 5 carry the descriptions that go with the ids in columns 2 and 4; on_update
  // rewrites whichever half of a pair was not edited.
  cols[0] = new CHTabColModel("n_ordem","Nº",true,false,true,null);
  cols[1] = new CHTabColModel("area_comp","Área de Competência",true,true,true,null);
  cols[2] = new CHTabColModel("actividade","Actividade",true,true,true,null);
  cols[3] = new CHTabColModel("actividade_d","Actividade",false,true,false,null);
  cols[4] = new CHTabColModel("classe","Classif. das Despesas (id)",true,true,false,null);
  cols[5] = new CHTabColModel("classe_d","Classif.<br>das<br>Despesas",false,true,true,null);
  cols[6] = new CHTabColModel("n_pessoas","Nº Pessoas/<br>Mês",true,true,true,CFLib.VLD_NUM);
  cols[7] = new CHTabColModel("custo_hora","Custo/Hora<br>Médio",true,true,true,CFLib.VLD_VALOR);
  cols[8] = new CHTabColModel("investimento","Investimento<br>Associado",true,false,true,CFLib.VLD_VALOR);

  init_dados(1); // 1 linha vazia

  init_handler(PAG.getJTable_Honorarios()); // ligar JTable ao handler

  // adicionar Listeners:
  PAG.getJTable_Honorarios().addKeyListener(new TableKeyListener(this));

  // definir dimensoes das celulas e formato
  //
  handler.width = PAG.getJScrollPane_Honorarios().getWidth() - 20;
  // Width fractions for the columns set here add up to 1.0 (0.06+0.33+0.1+0.1+0.11+0.15+0.15);
  // columns 3 and 4 get no set_col call.
  handler.set_col_text(0,0.06,"C"); // centrar Nº
  handler.set_col_text(1,0.33,null);
  // The combo returned for the activity column is kept in the public field cboActiv so code
  // outside initialize can reach it.
  cboActiv = handler.set_col_comboD(2,0.1,"C", CTabelas.Actividades, 0, 280);
  handler.set_col_comboS(5,0.1,null,CTabelas.Honorarios, 1, 280);
  handler.set_col_text(6,0.11,"C");
  handler.set_col_text(7,0.15,"R");
  handler.set_col_text(8,0.15,"R");

 }
 // ------------------------------------------------------------------------------------------------
 void on_update(String colname, int nRow, String v) { // on final_event : rowid ou nome celula referida
  // Runs on every update, before the checks on which column changed.
  numerar(0);
  if(colname.equals("actividade_d")){
   // actualiza o campo controlado
   String actividade="";
   // An empty value clears the partner column instead of doing a lookup.
   if(v.length()>0) {
    // Same table as the id-to-description branch below, with the key and result column arguments
    // swapped.
    actividade=CTabelas.Actividades.lookup(1,v,0);
   } // endif
   setColValue("actividade",nRow,actividade);
  } // endif
  if(colname.equals("actividade")){
   // actualiza o campo controlado
   String actividade_d="";
   if(v.length()>0) {
    actividade_d=CTabelas.Actividades.lookup(0,v,1);
   } // endif
   setColValue("actividade_d",nRow,actividade_d);
  } // endif
  if(colname.equals("classe_d")){
   // actualiza o campo controlado
   String classe="";
   if(v.length()>0) {
    classe=CTabelas.TipoDesp.lookup(1,v,0);
   } // endif
   setColValue("classe",nRow,classe);
  } // endif
  if(colname.equals("classe")){
   // actualiza o campo controlado
   String classe_d="";
   if(v.length()>0) {
    classe_d=CTabelas.TipoDesp.lookup(0,v,1);
   } // endif
   setColValue("classe_d",nRow,classe_d);
  } // endif
  if(colname.equals("n_pessoas") || colname.equals("custo_hora")){
   // Both factors are read back from the row, so editing either one recomputes the product. For
   // example, 2 people at 10.00 per hour give round(2×10×22×7) = 3080.
   double np=_lib.to_double(dados.elementAt(nRow)[getColIndex("n_pessoas")]);
   double ch=_lib.to_double(dados.elementAt(nRow)[getColIndex("custo_hora")]);
   // investimento = pessoas x custo/hora x 22 dias x 7 horas
   double total=_lib.round(np*ch*22*7);
   // The result is stored as a string straight into dados for the investimento column.
   dados.elementAt(nRow)[getColIndex("investimento")]=_lib.to_string(total);
  } // endif
 }
 // ------------------------------------------------------------------------------------------------
 String on_xml(String tag, int row, String v) { // devolve valor a incluir no xml
  // Only the classe and actividade tags add an extra element, the matching description; every
  // other tag returns an empty string.
  String s = "";
  if(tag.equals("classe")){
   s += _lib.xml_encode("classe_d",getColValue("classe_d",row));
  }
  if(tag.equals("actividade")){
   s += _lib.xml_encode("actividade_d",getColValue("actividade_d",row));
  }
  return s;
 }

 // ------------------------------------------------------------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list) {
  // nao pode haver linhas incompletas
  if(err_list==null)
   err_list = new CHValid_Grp(this,"Honorários - Investigação contratada / Aquisição de serviços");
  // Before initialize has run, the list is returned unchanged, possibly still freshly created.
  if(!started) return err_list;
  if(!isEmpty()) {
   int j;
   for(j=0;j<dados.size();j++) {
    // The pattern has one character per column, and the 'R' positions 1, 2, 5, 6, 7 and 8 are the
    // columns checked on every row.
    TabError e[] = isIncompletAll(j,"-RR--RRRR");
    for(int ii=0;e!=null && ii<e.length ;ii++) {
     // falta campo obrigatório
     err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
    }
   } // for
   return err_list;
  } else { // tabela vazia
   // An empty table is itself an error, so at least one filled row is needed.
   err_list.add_msg(new CHValid_Msg("honorarios","Lista vazia"));
   return err_list;
  } // endif isEmpty
 }
 // ------------------------------------------------------------------------------------------------
} // * end class
