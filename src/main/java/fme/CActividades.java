/*
 * Builds a two-column table of activity order numbers and designations from CBData.ActLista. It
 * then refills the combo box remembered from the last _populateComboBox call, plus the activity
 * combos of CBData.QInv and CBData.Honorarios once those are started.
 */
package fme;

import javax.swing.JComboBox;

class CActividades extends CTabela {
    /**
     * Remembered by either _populateComboBox overload so that refresh can refill it later; it
     * stays null until one of them runs.
     */
    JComboBox j;
    
    
    
    CActividades() {
        name="Actividades";

            cCol=0; dCol=1;
        j=null;
    }
    
    public boolean _populateComboBox(JComboBox cbo,int nCol) {
        j=cbo;
        return super._populateComboBox(cbo,nCol);
    }
    public boolean _populateComboBox(JComboBox cbo) {
        j=cbo;
        return super._populateComboBox(cbo);
    }
    void refresh() {
        data_table.clear();
        for(int i=0;i<CBData.ActLista.dados.size();i++) {
            String n_ordem=CBData.ActLista.getColValue("n_ordem",i);
            String activ_d=CBData.ActLista.getColValue("design",i);
            // Rows with an empty designation are skipped, so the table can have fewer rows than
            // ActLista.
            if(activ_d.length()>0) {
                String d[]={n_ordem,activ_d};
                data_table.add(d);
            }
        }
        if(j!=null) {
            super._populateComboBox(j,dCol);
        }
        if(CBData.QInv.started) {
            if(CBData.QInv.cboActiv !=null) {
                CBData.QInv.cboActiv.removeAllItems();
                // A blank first entry allows no activity to be chosen; the entries after it are
                // order numbers from column 0, not designations.
                CBData.QInv.cboActiv.addItem("");
                
                for(int i=0;i<data_table.size();i++) {
                    String item[]=(String[])data_table.elementAt(i);
                    CBData.QInv.cboActiv.addItem(item[0]);
                }
            }
        }
        if(CBData.Honorarios.started) {
            if(CBData.Honorarios.cboActiv !=null) {
                CBData.Honorarios.cboActiv.removeAllItems();
                CBData.Honorarios.cboActiv.addItem("");
                
                for(int i=0;i<data_table.size();i++) {
                    String item[]=(String[])data_table.elementAt(i);
                    CBData.Honorarios.cboActiv.addItem(item[0]);
                }
                return;
            }
        }
    }
}
