/*
 * Produces PBE parameters (salt and iteration count) wrapped as the provider's PBE
 * AlgorithmParameters. One engineInit overload must run first. The spec form fixes the salt and
 * count, while the size form clears them so engineGenerateParameters draws a random salt of that
 * size and a random count. Generated values stay in the fields, so later calls return the same
 * salt and count until the next engineInit.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.spec.PBEParameterSpec;
import com.lordara.provider.crypto.LordaraProvider;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class PBEParameterGenerator extends AlgorithmParameterGeneratorSpi {
    private int saltSize;
    /**
     * Used by engineGenerateParameters whenever salt is null or iterationCount is 0; set only by
     * engineInit.
     */
    private SecureRandom random;
    private int iterationCount;
    private byte[] salt;

    public PBEParameterGenerator() {
        super();
    }

    @Override
    public AlgorithmParameters engineGenerateParameters() {
        int count;
        if(salt==null) {
            salt = new byte[saltSize];
            random.nextBytes(salt);
        }

        // A count of 0, from either init form, means draw one: the value is made non-negative,
        // reduced mod 3000, then raised by 1000 if below 1000; e.g. 5200 gives 200 and then 1200,
        // while 2500 stays 2500.
        if(iterationCount==0) {
            count = random.nextInt();
            if(count < 0)
                count = -count;
            iterationCount = count % 3000;
            if(iterationCount < 1000)
                iterationCount += 1000; // iteration min. 1000
        }
        try {
            AlgorithmParameters params = 
                AlgorithmParameters.getInstance("PBE",
                            LordaraProvider.NAME);            
            params.init(new PBEParameterSpec(salt, iterationCount));
            return params;
        }catch(NoSuchAlgorithmException e){
            // Any failure to build or fill the parameters surfaces as RuntimeException, since this
            // method declares no checked exceptions.
            throw new RuntimeException("No PBE algorithm parameter supported");
        }catch(Exception e) {
            throw new RuntimeException("A rude exception has occered.");
        }
                            
    }
    
    @Override
    public void engineInit(AlgorithmParameterSpec genParamSpec, 
                                SecureRandom random)
                        throws InvalidAlgorithmParameterException {
        if(! (genParamSpec instanceof PBEParameterSpec)) {
            throw new InvalidAlgorithmParameterException(
                    "Not an PBEParameterSpec");
        }
        this.random = random;
        PBEParameterSpec spec = (PBEParameterSpec)genParamSpec;
        this.salt = spec.getSalt();
        this.iterationCount = spec.getIterationCount();
    }
    
    @Override
    public void engineInit(int size, SecureRandom random) {
        this.random = random;
        this.saltSize = size;
        this.salt = null;
        this.iterationCount = 0;
    }
}
