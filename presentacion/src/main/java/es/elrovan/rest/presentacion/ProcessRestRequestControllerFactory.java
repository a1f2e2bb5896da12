/*
 * Hands out one controller, built when the class loads, that every caller shares.
 */
package es.elrovan.rest.presentacion;

public class ProcessRestRequestControllerFactory {
  private static final ProcessRestRequestController INSTANCE = new ProcessRestRequestControllerImpl();
 
  public static final ProcessRestRequestController getProcessRestRequestControllerInstance()
  {
    return INSTANCE;
  }
  
}
