-- Sample data for assets/for_to_en.db (the build makes the database from this file).
-- Schema exactly as DictSchemaDelegate creates and validates it; user_version = its version.
CREATE TABLE IF NOT EXISTS `ForeignToEn` (`ID` INTEGER NOT NULL, `Foreign_Word` TEXT, `Foreign_Stripped` TEXT, `English_Word` TEXT, `POS` TEXT, `Form_Of` TEXT, `Tags` TEXT, PRIMARY KEY(`ID`));
CREATE INDEX IF NOT EXISTS `idx_foreign_stripped` ON `ForeignToEn` (`Foreign_Stripped`);
CREATE INDEX IF NOT EXISTS `idx_foreign_word` ON `ForeignToEn` (`Foreign_Word`);
CREATE INDEX IF NOT EXISTS `idx_pos` ON `ForeignToEn` (`POS`);
CREATE INDEX IF NOT EXISTS `idx_form_of` ON `ForeignToEn` (`Form_Of`);
INSERT INTO ForeignToEn VALUES(1,'canción','cancion','song','noun',NULL,'["f", "Mexico"]');
INSERT INTO ForeignToEn VALUES(2,'camión','camion','bus','noun',NULL,'["m", "Mexico"]');
INSERT INTO ForeignToEn VALUES(3,'ahorita','ahorita','right now','adverb',NULL,'["Mexico", "colloquial"]');
INSERT INTO ForeignToEn VALUES(4,'guagua','guagua','bus','noun',NULL,'["f", "Cuba"]');
INSERT INTO ForeignToEn VALUES(5,'coche','coche','car','noun',NULL,'["m", "Spain"]');
INSERT INTO ForeignToEn VALUES(6,'hablar','hablar','to speak, to talk','verb',NULL,'[]');
INSERT INTO ForeignToEn VALUES(7,'hablo','hablo','first-person singular present indicative of hablar','verb','hablar','["first-person", "singular", "present", "indicative"]');
INSERT INTO ForeignToEn VALUES(8,'hablas','hablas','second-person singular present indicative of hablar','verb','hablar','["second-person", "singular", "present", "indicative"]');
INSERT INTO ForeignToEn VALUES(9,'habla','habla','third-person singular present indicative of hablar','verb','hablar','["third-person", "singular", "present", "indicative"]');
INSERT INTO ForeignToEn VALUES(10,'hablamos','hablamos','first-person plural present indicative of hablar','verb','hablar','["first-person", "plural", "present", "indicative"]');
INSERT INTO ForeignToEn VALUES(11,'hablan','hablan','third-person plural present indicative of hablar','verb','hablar','["third-person", "plural", "present", "indicative"]');
INSERT INTO ForeignToEn VALUES(12,'hablé','hable','first-person singular preterite indicative of hablar','verb','hablar','["first-person", "singular", "preterite", "indicative"]');
INSERT INTO ForeignToEn VALUES(13,'hablaste','hablaste','second-person singular preterite indicative of hablar','verb','hablar','["second-person", "singular", "preterite", "indicative"]');
INSERT INTO ForeignToEn VALUES(14,'habla','habla','second-person singular imperative of hablar','verb','hablar','["second-person", "singular", "imperative"]');
INSERT INTO ForeignToEn VALUES(15,'hablando','hablando','gerund of hablar','verb','hablar','["gerund"]');
INSERT INTO ForeignToEn VALUES(16,'hablado','hablado','past participle of hablar','verb','hablar','["past", "participle"]');
INSERT INTO ForeignToEn VALUES(17,'pibe','pibe','kid','noun',NULL,'["m", "River Plate"]');
INSERT INTO ForeignToEn VALUES(18,'tiene que ver','tiene que ver','third-person singular present indicative of tener que ver','verb','tener que ver','["third-person", "singular", "present", "indicative"]');
INSERT INTO ForeignToEn VALUES(19,'yéndose','yendose','gerund of irse','verb','irse','["gerund"]');
INSERT INTO ForeignToEn VALUES(20,'falamos','falamos','first-person plural preterite indicative of falar','verb','falar','["first-person", "plural", "preterite", "indicative", "Brazil"]');
INSERT INTO ForeignToEn VALUES(21,'falámos','falamos','first-person plural preterite indicative of falar','verb','falar','["first-person", "plural", "preterite", "indicative", "Portugal"]');
PRAGMA user_version = 1;
