package es.elrovan.dri.negocio;

import es.elrovan.rest.servicios.SrvRestService;

import net.sf.dozer.util.mapping.DozerBeanMapper;
import net.sf.dozer.util.mapping.MapperIF;

/**
 * Hands out the one shared instance of each service, in plain Java with no container.
 */
public class ServiceLocator
{
    /**
     * Created eagerly when the class loads, so instance() never returns null and needs no locking.
     */
    private static final ServiceLocator instance = new ServiceLocator();

    /**
     * Every caller gets this same service, and so shares one in-memory history.
     */
    private final SrvRestService srvRestService = new SrvRestService();

    private final MapperIF beanMapper = new DozerBeanMapper();

    private ServiceLocator()
    {
        super();
    }

    public static ServiceLocator instance()
    {
        return instance;
    }

    public SrvRestService getSrvRestService()
    {
        return this.srvRestService;
    }

    public MapperIF getBeanMapper()
    {
        return this.beanMapper;
    }

}
