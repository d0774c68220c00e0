/*
 * Binds three text areas of the CaractProj page to the fields natureza, estrategia and
 * prop_intelect, with one validation method for each field. The page is either looked up by name
 * or passed in, and initialize then registers the fields and marks the record started. Each
 * validar_n makes its field required only when the intern_idt_col field of CBData.DadosProjecto is
 * "1". Each one always rejects text longer than 32000 characters.
 */
package fme;

class CBRegisto_CaractProj extends CBRegisto {

    @Override
    public String getPagina() {
        return "CaractProj";
    }

    Frame_CaractProj PAG;

    CBRegisto_CaractProj() {
        tag = "CaractProj";

        // *** buscar apagina
        PAG = (Frame_CaractProj) fmeFrame.Paginas.getPage("CaractProj");
        // With no page, initialize is not called, so this class adds no fields and does not set
        // started.
        if (PAG == null) {
            return;
        }

        initialize();
    }

    /**
     * The page passed in must not be null, because initialize calls its getters.
     */
    CBRegisto_CaractProj(Frame_CaractProj p) {
        tag = "CaractProj";

        // *** buscar a pagina
        PAG = p;

        initialize();
    }

    void initialize() {
        started = true;

        // *** campos
        Campos.add(new CHCampo_TextArea("natureza", PAG.getJTextArea_Natureza(), this));
        Campos.add(new CHCampo_TextArea("estrategia", PAG.getJTextArea_Estrategia(), this));
        Campos.add(new CHCampo_TextArea("prop_intelect", PAG.getJTextArea_PropIntelectual(), this));
    }

    void on_update(String tag) {
    }

    String on_xml(String tag) {
        return "";
    }

    CHValid_Grp validar_1(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Natureza da intervenção de cada parceiro no projecto internacional");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 32000 + " caracteres.";

        // Example: with intern_idt_col "0", an empty natureza adds nothing, while a natureza of
        // 32001 characters is rejected whatever intern_idt_col holds.
        boolean obrig = false;
        if (CBData.DadosProjecto.getByName("intern_idt_col").v.equals("1")) {
            obrig = true;
        }

        // The required-field message needs both an empty field and obrig, and the length check
        // below runs independently of obrig.
        if (getByName("natureza").isEmpty() && obrig) {
            err_list.add_msg(new CHValid_Msg("natureza", "%o"));
        }
        if (!getByName("natureza").isEmpty()
                && getByName("natureza").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("natureza", erro));
        }

        return err_list;
    }

    CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Estratégia de disseminação de resultados");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 32000 + " caracteres.";

        boolean obrig = false;
        if (CBData.DadosProjecto.getByName("intern_idt_col").v.equals("1")) {
            obrig = true;
        }

        if (getByName("estrategia").isEmpty() && obrig) {
            err_list.add_msg(new CHValid_Msg("estrategia", "%o"));
        }
        if (!getByName("estrategia").isEmpty()
                && getByName("estrategia").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("estrategia", erro));
        }

        return err_list;
    }

    CHValid_Grp validar_3(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Propriedade intelectual");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 32000 + " caracteres.";

        boolean obrig = false;
        if (CBData.DadosProjecto.getByName("intern_idt_col").v.equals("1")) {
            obrig = true;
        }

        if (getByName("prop_intelect").isEmpty() && obrig) {
            err_list.add_msg(new CHValid_Msg("prop_intelect", "%o"));
        }
        if (!getByName("prop_intelect").isEmpty()
                && getByName("prop_intelect").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("prop_intelect", erro));
        }

        return err_list;
    }
}
