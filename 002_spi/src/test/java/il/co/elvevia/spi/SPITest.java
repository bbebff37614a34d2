package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SPITest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startLogsAtTheLevelSetAndGivesTheVersion() throws Exception {
		SPI spi = new SPI();
		spi.SetLogDirectory(folder.getRoot().getPath());
		File log = new File(folder.getRoot(), "spi4j.log");

		spi.SetLogLevel(SPILogLevel.SPILog_Error);
		spi.Start();
		assertFalse(log.exists());

		spi.SetLogLevel(SPILogLevel.SPILog_Info);
		spi.Start();
		String version = spi.GetSPIVersion();
		assertFalse(version.isEmpty());
		assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(version));
		spi.Destroy();
	}
}
