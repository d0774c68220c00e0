/*
 * Holds the associative data of the IdProm_1 page: a national or regional level choice, five
 * region boxes, seven sector boxes, a revenue field and a free text. on_update keeps the region
 * boxes in line with the level and enables them only for "R"; after_open runs it once for the
 * loaded value. validar gathers messages for a missing level, for a regional level with no region,
 * for no sector, for missing revenue, and for an empty or over-long text. It also hands the same
 * group to CBData.PatrimAssoc.validar.
 */
package fme;

class CBRegisto_Assoc extends CBRegisto {

    @Override
    public String getPagina() {
        return "IdProm_1";
    }

    Frame_IdProm_1 P01 = null;

    CBRegisto_Assoc() {

        tag = "Assoc";

        // *** buscar o sistema de pastas onde reside esta "drop-in page"
        P01 = (Frame_IdProm_1) fmeFrame.Paginas.getPage("IdProm_1");
        // Without the page the record stays unstarted and field-less, and Abrir leaves it out.
        if (P01 == null) {
            return;
        }

        started = true;

        // *** campos opcoes
        CHCampo_Opt opt_niv = new CHCampo_Opt("nivel_territorial", this);
        // The two values are given in the same order as the checkboxes added next, Nac and then
        // Reg, and on_update and validar compare the stored value against "R".
        opt_niv.setOptions("N", "R");
        opt_niv.addComponent(P01.getJCheckBox_Nac());
        opt_niv.addComponent(P01.getJCheckBox_Reg());
        opt_niv.dummy = P01.jCheckBox_NivelClear;
        Campos.add(opt_niv);

        // This one-element array is shared by every single-box field below, so each of those
        // fields has the single option value "1".
        String[] opt_vl = {"1"};
        CHCampo_Opt opt_n = new CHCampo_Opt("norte", opt_vl, this);
        opt_n.addComponent(P01.getJCheckBox_Norte());
        opt_n.dummy = P01.jCheckBox_NorteClear;
        Campos.add(opt_n);

        CHCampo_Opt opt_c = new CHCampo_Opt("centro", opt_vl, this);
        opt_c.addComponent(P01.getJCheckBox_Centro());
        opt_c.dummy = P01.jCheckBox_CentroClear;
        Campos.add(opt_c);

        CHCampo_Opt opt_l = new CHCampo_Opt("lvt", opt_vl, this);
        opt_l.addComponent(P01.getJCheckBox_LVT());
        opt_l.dummy = P01.jCheckBox_LVTClear;
        Campos.add(opt_l);

        CHCampo_Opt opt_al = new CHCampo_Opt("alentejo", opt_vl, this);
        opt_al.addComponent(P01.getJCheckBox_Alentejo());
        opt_al.dummy = P01.jCheckBox_AlentejoClear;
        Campos.add(opt_al);

        CHCampo_Opt opt_alg = new CHCampo_Opt("algarve", opt_vl, this);
        opt_alg.addComponent(P01.getJCheckBox_Algarve());
        opt_alg.dummy = P01.jCheckBox_AlgarveClear;
        Campos.add(opt_alg);

        CHCampo_Opt opt_i = new CHCampo_Opt("industria", opt_vl, this);
        opt_i.addComponent(P01.getJCheckBox_Industria());
        opt_i.dummy = P01.jCheckBox_IndustriaClear;
        Campos.add(opt_i);

        CHCampo_Opt opt_cons = new CHCampo_Opt("construcao", opt_vl, this);
        opt_cons.addComponent(P01.getJCheckBox_Construcao());
        opt_cons.dummy = P01.jCheckBox_ConstrucaoClear;
        Campos.add(opt_cons);

        CHCampo_Opt opt_com = new CHCampo_Opt("comercio", opt_vl, this);
        opt_com.addComponent(P01.getJCheckBox_Comercio());
        opt_com.dummy = P01.jCheckBox_ComercioClear;
        Campos.add(opt_com);

        CHCampo_Opt opt_t = new CHCampo_Opt("turismo", opt_vl, this);
        opt_t.addComponent(P01.getJCheckBox_Turismo());
        opt_t.dummy = P01.jCheckBox_TurismoClear;
        Campos.add(opt_t);

        CHCampo_Opt opt_s = new CHCampo_Opt("servicos", opt_vl, this);
        opt_s.addComponent(P01.getJCheckBox_Servicos());
        opt_s.dummy = P01.jCheckBox_ServicosClear;
        Campos.add(opt_s);

        CHCampo_Opt opt_tr = new CHCampo_Opt("transportes", opt_vl, this);
        opt_tr.addComponent(P01.getJCheckBox_Transportes());
        opt_tr.dummy = P01.jCheckBox_TransportesClear;
        Campos.add(opt_tr);

        CHCampo_Opt opt_o = new CHCampo_Opt("outros", opt_vl, this);
        opt_o.addComponent(P01.getJCheckBox_Outros());
        opt_o.dummy = P01.jCheckBox_OutrosClear;
        Campos.add(opt_o);

        // *** campos forms
        Campos.add(new CHCampo_Text("receitas", P01.getJTextField_Receitas(), CFLib.VLD_VALOR));
        // The receitas field just above is a plain text field checked with the CFLib.VLD_VALOR
        // rule, and unlike the other fields it is built without a reference to this record.
        Campos.add(new CHCampo_TextArea("texto", P01.getJTextArea_Carac(), this));
    }

    /**
     * Applies the level rule to the value that was loaded, so the enabled state of the region
     * boxes and the frame border match it without any user change.
     */
    void after_open() {
        on_update("nivel_territorial");
    }

    /**
     * Only the nivel_territorial tag is acted on; any other tag does nothing.
     */
    void on_update(String tag) {
        if (tag.equals("nivel_territorial")) {
            if (getByName("nivel_territorial").v.equals("R")) {
                P01.getJCheckBox_Norte().setEnabled(true);
                P01.getJCheckBox_Centro().setEnabled(true);
                P01.getJCheckBox_LVT().setEnabled(true);
                P01.getJCheckBox_Alentejo().setEnabled(true);
                P01.getJCheckBox_Algarve().setEnabled(true);
                P01.jLabel_Frame.setBorder(P01.border_3);
            } else {
                P01.getJCheckBox_Norte().setEnabled(false);
                P01.getJCheckBox_Norte().setSelected(false);
                P01.getJCheckBox_Centro().setEnabled(false);
                P01.getJCheckBox_Centro().setSelected(false);
                P01.getJCheckBox_LVT().setEnabled(false);
                P01.getJCheckBox_LVT().setSelected(false);
                P01.getJCheckBox_Alentejo().setEnabled(false);
                P01.getJCheckBox_Alentejo().setSelected(false);
                P01.getJCheckBox_Algarve().setEnabled(false);
                P01.getJCheckBox_Algarve().setSelected(false);
                P01.jLabel_Frame.setBorder(P01.border_2);
            }
        }
    }

    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Património Associativo");
        }
        extract();

        // Regions are checked only once a level is set: "R" with all five region fields empty
        // gives one message, while "N" ignores the regions.
        if (getByName("nivel_territorial").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nivel_territorial", "Nível Territorial - %o"));
        } else if (!getByName("nivel_territorial").isEmpty()
                && getByName("nivel_territorial").v.equals("R")
                && getByName("norte").isEmpty()
                && getByName("centro").isEmpty()
                && getByName("lvt").isEmpty()
                && getByName("alentejo").isEmpty()
                && getByName("algarve").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nivel_territorial", "Nível Territorial - tem de escolher pelo menos uma das regiões"));
        }
        // At least one of the seven sector fields must be set, and the message for this is filed
        // under the nivel_territorial tag.
        if (getByName("industria").isEmpty()
                && getByName("construcao").isEmpty()
                && getByName("comercio").isEmpty()
                && getByName("turismo").isEmpty()
                && getByName("servicos").isEmpty()
                && getByName("transportes").isEmpty()
                && getByName("outros").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nivel_territorial", "Âmbito Sectorial - %o"));
        }

        // The checks on the associative assets add their messages to this same group.
        CBData.PatrimAssoc.validar(err_list, "");

        // *** receitas
        int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();
        // ano starts as the candidacy year and is replaced only when dt_inicio_act is exactly 10
        // characters long, in which case its first four characters become the year;
        // Integer.parseInt throws NumberFormatException if those four are not digits.
        int ano = ano_cand;
        String v = CBData.Promotor.getByName("dt_inicio_act").v;
        if (v.length() == 10) {
            ano = Integer.parseInt(v.substring(0, 4));
        }
        // With ano_cand = N, a start year of N-1 or earlier makes receitas required. A start year
        // of N or later leaves it optional, and so does a dt_inicio_act of any other length.
        if (ano <= ano_cand - 1) {
            if (getByName("receitas").isEmpty()) {
                err_list.add_msg(new CHValid_Msg("receitas", "Total de Receitas - %o"));
            }
        }

        // *** caracterizar associados empresariais
        String lbl = "Caracterize os associados empresariais... - ";
        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 32000 + " caracteres.";

        // The limit here is 32000 characters, so an empty text gives the required-field message,
        // 32001 characters give the length message, and one call never adds both.
        if (getByName("texto").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("texto", lbl + "%o"));
        }
        if (!getByName("texto").isEmpty()
                && getByName("texto").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("texto", lbl + erro));
        }

        return err_list;
    }
}
