/*
 * Manages the four-row table of the promoter's economic activity codes (CAE) and each code's share
 * in percent, on page IdProm_1. A code picked through the combo over CTabelas.Cae makes on_update
 * fill the read-only designation column. on_xml writes that designation beside the code. validar
 * requires unique codes, complete rows, shares that round to 100, and non-increasing shares from
 * top to bottom.
 */
package fme;

//**************************************************
class CBTabela_PromCae extends CBTabela
//**************************************************
{
 // ----------------------------------------------------------------------
 public String getPagina() { return "IdProm_1";}
 Frame_IdProm_1 P01;
 // ----------------------------------------------------------------------
 CBTabela_PromCae() { // constructor
  P01 = (Frame_IdProm_1)fmeFrame.Paginas.getPage("IdProm_1");
  // When the page is missing, initialize is skipped and the table is left unset.
  if(P01==null) return;
  initialize();
 }
 // ----------------------------------------------------------------------
 CBTabela_PromCae(Frame_IdProm_1 p) { // constructor
  P01=p;
  initialize();
 }
 // ---------------------------------------------------------------------
 void initialize() {
  tag="PromCae";
  started=true; // pronto a receber dados

  // ---- def cols:
  cols = new CHTabColModel[3];
  cols[0] = new CHTabColModel("cae","CAE",true,true,true,null);
  cols[1] = new CHTabColModel("cae_d","Designação",false,false,true,null);
  cols[2] = new CHTabColModel("perc","%",true,true,true,CFLib.VLD_PERC);
  init_dados(4); // 4 linhas vazias

  init_handler(P01.getJTable_CAE()); // ligar JTable ao handler

  // adicionar Listeners:
  P01.getJTable_CAE().addKeyListener(new TableKeyListener(this));

  // definir dimensoes das celulas e formato
  //
  handler.width = P01.getJScrollPane_CAE().getWidth() - 2;
  // The combo for column 0 draws on CTabelas.Cae; the last argument sets its width.
  handler.set_col_comboD(0,0.2,null,CTabelas.Cae, 0, 450); // com combo

  handler.set_col(1,0.7,null); // readonly

  handler.set_col_text(2,0.1,"R"); // numeros à direita

 }
 // ------------------------------------------------------------------------------------------------
 void on_update(String tag, int row, String v) { // on final_event : rowid ou nome celula referida
  // Only edits to the code column update the designation, and a blank code clears it.
  if(tag.equals("cae")){
   // actualiza o campo controlado
   String design="";
   if(v.length()>0) {
    design=CTabelas.Cae.lookup(0,v,1);
   } // endif
   setColValue("cae_d",row,design);
  } // endif
 }
 // ------------------------------------------------------------------------------------------------
 CHValid_Grp validar(CHValid_Grp err_list, String np) {
  if(err_list==null) err_list = new CHValid_Grp(this,"Actividade(s) Económica(s) do Promotor");
  // --- teste CAE's iguais:
  if(!isUnique("cae"))
   err_list.add_msg(new CHValid_Msg("unique","Não podem existir CAE's repetidas"));
  // "R-R" checks the code and percent columns but not the designation. This call yields a single
  // error, reported with its row and column.
  TabError e = isIncomplet("R-R");
  if(e!=null)
   err_list.add_msg(new CHValid_Msg("incomplet",e.msg("Linha %L incompleta: %T - %o",""),e.row,e.col));
  // The rounded sum must be exactly 100; for example, 60 + 30 + 10 passes, while 60 + 30 fails.
  if(_lib.round(getSum("perc"))!=100) {
   err_list.add_msg(new CHValid_Msg("100%","Deve indicar as CAE's correspondentes a 100% da actividade"));
  }
  double v=0;
  double v_anterior=0;
  int i;
  int nRows=dados.size();
  boolean primeiro=true;
  // Rows with a blank percent are skipped, so empty rows between filled ones don't break the order
  // check.
  for(i=0;i<nRows;i++) {
   String s = dados.elementAt(i)[getColIndex("perc")];
   if(s.length()>0) {
    v=Double.parseDouble(s);
    // The first filled row seeds the comparison.
    if(primeiro) { v_anterior = v; primeiro=false; }
    else { // teste ordem  decrescente:
     // Compares rounded values. For example, shares 50, 30, 40 fail at 40 with the message "(30 <
     // 40)", and the method returns at once, so only the first order error is reported.
     if(_lib.round(v)>_lib.round(v_anterior)) {
      err_list.add_msg(new CHValid_Msg("ordem","Deve indicar as CAE's por ordem decrescente de % ("+_lib.to_format(v_anterior)+" < "+_lib.to_format(v)+")"));
      return err_list;
     }
     v_anterior=v;
    }
   }
  } // for
  return err_list;
 }
 // ------------------------------------------------------------------------------------------------
 String on_xml(String tag, int row, String v) { // devolve valor a incluir no xml
  String s = "";
  // Only the cae tag adds an element, the designation; every other tag returns an empty string.
  if(tag.equals("cae")){
   s += _lib.xml_encode("cae_d",getColValue("cae_d",row));
  }
  return s;
 }
} // * end class
