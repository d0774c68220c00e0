package fme;

/**
 * Generic one-text page, configured per tag with TITULO; the text is always required.
 */
public class Frame_Texto1B_2 extends Frame_Texto1B_1{

	private static final long serialVersionUID = 1L;

	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		// VALIDAR is ignored here; the block for the tag must be a CBRegisto_Texto1B_2.
		grp.add_grp(((CBRegisto_Texto1B_2)CBData.get(tag)).validar(null));
		return grp; 
	}

}
