/*
 * Binds the two text areas of the Comite page to texto_1 and texto_2, and checks each field in its
 * own validation group. Both constructors end in initialize, which registers both fields and marks
 * the record started; the no-argument constructor stops early when the page lookup returns null.
 * Both fields are required and limited to 32000 characters.
 */
package fme;

class CBRegisto_ComiteTxt extends CBRegisto {

    @Override
    public String getPagina() {
        return "Comite";
    }

    Frame_Comite PAG;

    CBRegisto_ComiteTxt() {
        tag = "TxtComite";

        // *** buscar a "drop-in page"
        PAG = (Frame_Comite) fmeFrame.Paginas.getPage("Comite");
        if (PAG == null) {
            return;
        }

        initialize();
    }

    /**
     * Unlike the no-argument constructor, this one does not assign tag, so the record keeps
     * whatever value tag already had.
     */
    CBRegisto_ComiteTxt(Frame_Comite p) {

        // *** buscar a "drop-in page"
        PAG = p;

        initialize();
    }

    void initialize() {
        started = true;

        // *** vars de verificacoo de alteracoes
        Campos.add(new CHCampo_TextArea("texto_1", PAG.getJTextArea_Texto1(), this));
        Campos.add(new CHCampo_TextArea("texto_2", PAG.getJTextArea_Texto2(), this));
    }

    CHValid_Grp validar_1(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Breve apresentação das empresas do Comité de Acompanhamento");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 32000 + " caracteres.";

        if (getByName("texto_1").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("texto_1", "%o"));
        }
        // Text of 32001 characters adds the length message, while an empty field adds only the
        // required-field message.
        if (!getByName("texto_1").isEmpty()
                && getByName("texto_1").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("texto_1", erro));
        }

        return err_list;
    }

    CHValid_Grp validar_2(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Intervenção no projecto");
        }
        extract();

        String erro = "Texto demasiado extenso. Por favor, abrevie até " + 32000 + " caracteres.";

        if (getByName("texto_2").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("texto_2", "%o"));
        }
        if (!getByName("texto_2").isEmpty()
                && getByName("texto_2").v.length() > 32000) {
            err_list.add_msg(new CHValid_Msg("texto_2", erro));
        }

        return err_list;
    }
}
