package com.pelnono.car.entity;

/**
 * The violation-query rules of a plate's city: the city code and whether an engine number
 * (engine "1", last engineno characters) and a frame number (classa "1", last classno characters)
 * are needed. The counts arrive as text.
 */
public class JuheCarPareBean {

    private String city_code;
    private String engine;
    private String engineno;
    private String classa;
    private String classno;

    public String getCity_code() {
        return city_code;
    }

    public String getEngine() {
        return engine;
    }

    public String getEngineno() {
        return engineno;
    }

    public String getClassa() {
        return classa;
    }

    public String getClassno() {
        return classno;
    }
}
