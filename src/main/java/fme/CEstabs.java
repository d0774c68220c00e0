package fme;

/**
 * Estabelecimentos do promotor, feitos das linhas de CBData.PromLocal:
 * {estab, "estab - concelho", código do concelho}.
 */
class CEstabs extends CTabela {
    CEstabs() {
        name = "Estabs";
    }

    void refresh() {
        // Rebuilt from scratch on every call.
        data_table.clear();
        for (int i = 0; i < CBData.PromLocal.dados.size(); i++) {
            String estab = CBData.PromLocal.getColValue("estab", i);
            // Rows without an establishment are left out, so indices here need not match
            // PromLocal's rows.
            if (estab.length() > 0) {
                // For example, estab "A" with concelho_d "X" gives the label "A - X".
                String d[] = {estab, estab + " - " + CBData.PromLocal.getColValue("concelho_d", i), CBData.PromLocal.getColValue("concelho", i)};
                data_table.add(d);
            }
        }
        // The QInv combo is filled only once QInv exists and has built it.
        if (CBData.QInv.started && CBData.QInv.cboEstabs != null) _populateComboBox(CBData.QInv.cboEstabs, 1);
    }
}
