/*
 * Bean holding a city name, in its own package apart from Order.
 */
package wsdlgen.places;

public class City {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
