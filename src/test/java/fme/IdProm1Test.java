/*
 * Tests for the promoter identification page. They cover fields writing into the promoter and
 * association data, and region boxes enabled only for the regional level. They also cover CAE
 * lookup and percentage rules, summed associate counts, and establishment registration. Last, they
 * check the association fields required once an activity start date is given.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class IdProm1Test extends FormTest {
    Frame_IdProm_1 P;

    @Before
    public void pagina() {
        P = pagina("IdProm_1");
    }

    @Test
    public void promotorRegioesCaeEAssociados() {
        escreve(P.getJTextField_NomePromotor(), "Associação Industrial do Minho");
        assertEquals("Associação Industrial do Minho", CBData.Promotor.getByName("nome").v);
        // The region boxes stay disabled until the regional level is chosen, and choosing the
        // national level disables them again.
        assertFalse(P.getJCheckBox_Norte().isEnabled());
        P.getJCheckBox_Reg().doClick();
        assertTrue(P.getJCheckBox_Norte().isEnabled());
        P.getJCheckBox_Norte().doClick();
        assertEquals("1", CBData.Assoc.getByName("norte").v);
        P.getJCheckBox_Nac().doClick();
        assertFalse(P.getJCheckBox_Norte().isEnabled());
        CBData.Assoc.extract();
        // extract reads the now disabled Norte box as empty, even though it was ticked.
        assertEquals("", CBData.Assoc.getByName("norte").v);

        celula(CBData.PromCae, 0, "cae", "62010");
        assertEquals("Actividades de programação informática", CBData.PromCae.getColValue("cae_d", 0));

        celula(CBData.PatrimAssoc, 1, "n_socios", "10");
        celula(CBData.PatrimAssoc, 2, "n_socios", "5");
        celula(CBData.PatrimAssoc, 8, "n_socios", "3");
        assertEquals("15", CBData.PatrimAssoc.getColValue("n_socios", 0));
        // Row 0 sums rows 1 and 2 to 15, and row 9 adds row 8's 3 to that, giving 18.
        assertEquals("18", CBData.PatrimAssoc.getColValue("n_socios", 9));
        // Totals stay blank in columns that have no data.
        assertEquals("", CBData.PatrimAssoc.getColValue("quotizacao", 9));

        celula(CBData.PromLocal, 0, "estab", "Sede");
        celula(CBData.PromLocal, 0, "concelho_d", "Braga");
        assertEquals("0303", CBData.PromLocal.getColValue("concelho", 0));
        // The named establishment is registered in the shared Estabs table with its concelho code,
        // where other tables can look it up.
        assertEquals("0303", CTabelas.Estabs.lookup(0, "Sede", 2));
    }

    @Test
    public void regrasDasCae() {
        celula(CBData.PromCae, 1, "cae", "62010");
        celula(CBData.PromCae, 1, "perc", "60");
        celula(CBData.PromCae, 2, "cae", "71120");
        celula(CBData.PromCae, 2, "perc", "40");
        CHValid_Grp g = CBData.PromCae.validar(null, "");
        assertEquals(textos(g).toString(), 0, g.count('E'));

        celula(CBData.PromCae, 1, "perc", "30");
        celula(CBData.PromCae, 2, "perc", "60");
        g = CBData.PromCae.validar(null, "");
        assertTrue(tem(g, "Deve indicar as CAE's correspondentes a 100%"));
        // 30 + 60 = 90 falls short of 100, and 30 placed before 60 breaks the decreasing order;
        // the figures appear in Portuguese format.
        assertTrue(tem(g, "ordem decrescente de % (30,00 < 60,00)"));

        celula(CBData.PromCae, 2, "cae", "62010");
        celula(CBData.PromCae, 3, "perc", "5");
        g = CBData.PromCae.validar(null, "");
        assertTrue(tem(g, "Não podem existir CAE's repetidas"));
        // A percentage with no CAE makes row 4 incomplete.
        assertTrue(tem(g, "Linha 4 incompleta: CAE"));
        // A value over 100 is refused at entry.
        assertFalse(celula(CBData.PromCae, 3, "perc", "101"));
    }

    @Test
    public void regrasDoPatrimonioAssociativo() {
        escreve(P.getJTextField_DtInicioAct(), "2001-03-01");
        CHValid_Grp g = CBData.Assoc.validar(null);
        assertTrue(tem(g, "Nível Territorial - Preenchimento obrigatório"));
        assertTrue(tem(g, "Âmbito Sectorial"));
        assertTrue(tem(g, "Associados - Preenchimento obrigatório"));
        assertTrue(tem(g, "Total de Receitas"));
        P.getJCheckBox_Reg().doClick();
        // Once the regional level is chosen, at least one region is required.
        assertTrue(tem(CBData.Assoc.validar(null), "tem de escolher pelo menos uma das regiões"));
    }
}
