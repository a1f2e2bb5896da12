package es.elrovan.rest.servicios;

import es.elrovan.configuracionPlataforma.negocio.dominio.PropiedadHistoricoVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps in memory, while the application runs, the history of changes to platform configuration
 * properties. One instance serves all requests at once, so every method is synchronized.
 */
public class SrvRestService
{
    private final List<PropiedadHistoricoVO> historico = new ArrayList<PropiedadHistoricoVO>();

    public synchronized void registrarCambio(PropiedadHistoricoVO cambio)
    {
        // Stores a new object built from the argument, not the caller's instance, so later changes
        // to that instance are not in the stored history.
        this.historico.add(new PropiedadHistoricoVO(cambio));
    }

    /**
     * Returns the records of the property with the given name, in the order they were recorded.
     */
    public synchronized PropiedadHistoricoVO[] obtenerHistorico(String nombre)
    {
        List<PropiedadHistoricoVO> encontrados = new ArrayList<PropiedadHistoricoVO>();
        // Records are only ever appended, so this scan returns matches in the order they were
        // recorded.
        for (PropiedadHistoricoVO cambio : this.historico)
        {
            // Objects.equals lets a null name match only records whose name is null, instead of
            // throwing.
            if (Objects.equals(nombre, cambio.getNombre()))
            {
                encontrados.add(cambio);
            }
        }
        // Returns an empty array, never null, when nothing matches. The elements are the stored
        // records themselves.
        return encontrados.toArray(new PropiedadHistoricoVO[encontrados.size()]);
    }

}
